package scratchb;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.details.DetailsFragment;
import app.details.ResultDialog;
import app.model.FabItem;
import app.model.WallpaperItem;
import com.huawei.mate10.wallpaper.activitys.DetailsActivityMate;

@RunWith(RobolectricTestRunner.class)
public class DetailsSmokeBTest {
    private static void settle() throws Exception {
        for (int i = 0; i < 50; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); }
    }

    @Test
    public void detailsWork() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DetailsActivityMate.class);
        WallpaperItem item = new WallpaperItem(1, "x", "abstract_waves_1.jpg", "Abstract", "file:///android_asset/wallpapers/abstract_waves_1.jpg", false);
        intent.putExtra("fragment_name", "wallpapers");
        intent.putExtra("model_item", item);
        ActivityController<DetailsActivityMate> c = Robolectric.buildActivity(DetailsActivityMate.class, intent).setup();
        settle();
        DetailsFragment f = (DetailsFragment) c.get().getSupportFragmentManager().findFragmentByTag("detailsFragment");
        assertNotNull(f);
        System.out.println("items=" + f.getItems().size() + " pos=" + f.getCurrentPosition() + " pager=" + f.binding.getViewPager2().getAdapter().getItemCount()
            + " options=" + f.binding.getOptionRecycleView().getAdapter().getItemCount() + " adHelper=" + f.adHelper);
        f.binding.getSetAs().performClick();
        f.onFabItemClick(new FabItem("#000000", 0, "Lock Screen"));
        settle();
        Dialog d = ShadowDialog.getLatestDialog();
        System.out.println("dialog=" + d + " wm lock bitmap=" + shadowOf(WallpaperManager.getInstance(c.get())).getBitmap(WallpaperManager.FLAG_LOCK));
        assertTrue(d instanceof ResultDialog);
        ((ResultDialog) d).findViewById(com.huawei.mate10.wallpaper.R.id.okButton).performClick();
        settle();
        Thread.sleep(1200); settle();
        System.out.println("after ok: latest=" + ShadowDialog.getLatestDialog() + " interstitial=" + f.adHelper.interstitialAd);
        f.onFabItemClick(new FabItem("#000000", 0, "Download"));
        settle();
        System.out.println("download dialog=" + ShadowDialog.getLatestDialog() + " showing=" + ((ResultDialog) ShadowDialog.getLatestDialog()).showing);
        f.onFabItemClick(new FabItem("#000000", 0, "Crop and Set"));
        settle();
        System.out.println("crop started=" + shadowOf(c.get()).getNextStartedActivityForResult());
        f.onFabItemClick(new FabItem("#000000", 0, "Share"));
        settle();
        System.out.println("share started=" + shadowOf(c.get()).getNextStartedActivity());
        f.onFabItemClick(new FabItem("#000000", 0, "Set by System App"));
        settle();
        System.out.println("system started=" + shadowOf(c.get()).getNextStartedActivity());
        f.binding.getViewPager2().setCurrentItem(3, false);
        c.recreate();
        settle();
        DetailsFragment f2 = (DetailsFragment) c.get().getSupportFragmentManager().findFragmentByTag("detailsFragment");
        System.out.println("recreated pos=" + f2.getCurrentPosition() + " selected=" + f2.getSelectedItem());
    }
}
