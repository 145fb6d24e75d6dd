package tmpe;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.details.SettingsFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.huawei.mate10.wallpaper.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TmpSettingsSmokeTest {
    @Test
    public void smoke() throws Exception {
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class);
        c.get().setTheme(R.style.AppTheme);
        c.setup();
        AppCompatActivity a = c.get();
        SettingsFragment f = new SettingsFragment();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f, "4").commitNow();
        ShadowLooper.idleMainLooper();
        RecyclerView rv = f.binding.recyclerView;
        rv.measure(1080, 1920); rv.layout(0, 0, 1080, 1920);
        System.out.println("rows=" + rv.getAdapter().getItemCount() + " children=" + rv.getChildCount());
        for (int i = 0; i < rv.getChildCount(); i++) dump(rv.getChildAt(i), "  ");
        System.out.println("ads children=" + f.binding.adsContainer.getChildCount());
        rv.findViewHolderForAdapterPosition(3).itemView.performClick();
        ShadowLooper.idleMainLooper();
        Dialog d = ShadowDialog.getLatestDialog();
        System.out.println("dialog showing=" + (d != null && d.isShowing()));
        d.findViewById(R.id.send).performClick();
        System.out.println("name err=" + ((TextInputEditText) d.findViewById(R.id.user_name)).getError());
        ((TextInputEditText) d.findViewById(R.id.user_name)).setText("Ann");
        ((TextInputEditText) d.findViewById(R.id.subject)).setText("ann@example.com");
        ((TextInputEditText) d.findViewById(R.id.message)).setText("Hello");
        d.findViewById(R.id.send).performClick();
        ShadowLooper.idleMainLooper();
        System.out.println("dialog showing after send=" + d.isShowing());
        java.lang.reflect.Field fld = com.google.firebase.database.FirebaseDatabase.class.getDeclaredField("values");
        fld.setAccessible(true);
        System.out.println("db=" + fld.get(com.google.firebase.database.FirebaseDatabase.getInstance()));
        View sb = a.findViewById(com.google.android.material.R.id.snackbar_text);
        System.out.println("snackbar=" + (sb == null ? null : ((TextView) sb).getText()));
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        android.content.Intent next = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
        System.out.println("share intent=" + next);
    }

    static void dump(View v, String p) {
        if (v instanceof TextView) System.out.println(p + ((TextView) v).getText());
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), p);
    }
}
