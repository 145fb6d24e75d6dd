/*
 * Opens the settings tab, tagged 4, of the main activity under Robolectric and checks its six
 * rows, the banner ad, what each row starts online and offline, and the feedback dialog. tap lays
 * the list out so row holders exist before clicking, and snackbars are read from the coordinator's
 * last child. Feedback results are read back from the database instance through reflection.
 */
package app.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.FirebaseDatabase;
import com.huawei.mate10.wallpaper.MainActivityMate;
import com.huawei.mate10.wallpaper.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Map;

import app.model.ImageTextItem;
import app.ui.favorite.BannerViewHolder;
import app.wallpaper.MailData;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    private MainActivityMate activity;
    private SettingsFragment fragment;
    private RecyclerView rows;

    @Before
    public void openSettingsTab() {
        // Registers the startup initialization provider under the app's authority so its
        // initializers run before the activity is built.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.huawei.mate10.wallpaper.androidx-startup");
        // Granted before launch so the activity starts with notification permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        activity = Robolectric.buildActivity(MainActivityMate.class).setup().get();
        ((BottomNavigationView) activity.binding.bottomNavigation).setSelectedItemId(R.id.nav_settings);
        // Idling lets the tab switch commit, so the fragment can then be found by tag 4.
        idle();
        fragment = (SettingsFragment) activity.getSupportFragmentManager().findFragmentByTag("4");
        rows = fragment.binding.recyclerView;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Measuring and laying out at 1080 by 1920 first makes the list bind its holders; without
     * this, findViewHolderForAdapterPosition returns null and the click throws.
     */
    private void tap(int row) {
        rows.measure(1080, 1920);
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        // Idles so work posted by the click, such as a snackbar, runs before the caller checks.
        idle();
    }

    /**
     * Returns null when the last coordinator child has no snackbar text view, which is how the
     * tests see that no snackbar was shown.
     */
    private String snackbar() {
        ViewGroup coordinator = fragment.binding.coordinator;
        TextView text = coordinator.getChildAt(coordinator.getChildCount() - 1).findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void tabShowsSixRowsBannerAndSharesOrOpensStore() throws Exception {
        assertTrue(fragment.isVisible());
        // The last row's description must carry the installed version name.
        String version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        // Each row lists icon resource, colour resource, label and description; row 0 shows a save
        // folder that ends in the app name.
        Object[][] expected = {
                {R.drawable.ic_storage, R.color.colorThree, "Wallpaper Save To", "/storage/emulated/0/Picture/" + activity.getString(R.string.app_name)},
                {R.drawable.ic_share, R.color.colorTwo, "Recommend", "Share this app to your friends/family"},
                {R.drawable.ic_rate_review, R.color.colorSix, "Rate this app", "Rate us with 5 stars if you like this app"},
                {R.drawable.ic_feedback, R.color.colorFour, "Feedback", "Write mail to our support team"},
                {R.drawable.ic_apps, R.color.colorOne, "More Apps", "Try our More Application"},
                {R.drawable.ic_android, R.color.colorFive, "App Version", "Version : " + version}};
        assertEquals(6, rows.getAdapter().getItemCount());
        rows.measure(1080, 1920);
        rows.layout(0, 0, 1080, 1920);
        for (int i = 0; i < 6; i++) {
            BannerViewHolder holder = (BannerViewHolder) rows.findViewHolderForAdapterPosition(i);
            ImageTextItem item = holder.binding.item;
            assertEquals(expected[i][0], shadowOf(holder.binding.iconView.getDrawable()).getCreatedFromResId());
            assertEquals(expected[i][1], item.color);
            assertEquals(expected[i][2], holder.binding.labelView.getText().toString());
            assertEquals(expected[i][3], ((TextView) holder.itemView.findViewById(R.id.settingDescription)).getText().toString());
        }
        // The banner ad is the first child of the ad container.
        assertTrue(fragment.binding.adsContainer.getChildAt(0) instanceof AdView);

        // Row 1 shares plain text through a chooser, and the text holds the store page link for
        // this package.
        tap(1);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        // Row 2 opens the market details page for this package, and row 4 searches the market by
        // publisher.
        tap(2);
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
        tap(4);
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("market://search?q=pub:"));
        // Rows 0 and 5 are informational: tapping them starts nothing and shows no snackbar.
        tap(0);
        tap(5);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(snackbar());
    }

    @Test
    public void offlineRowsShowNetworkError() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app treat the device as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        ViewGroup coordinator = fragment.binding.coordinator;
        // Rows 1 to 4 each need the network, so every tap must add a new snackbar child showing
        // the network error rather than leave the old one.
        for (int row : new int[] {1, 2, 3, 4}) {
            Object before = coordinator.getChildAt(coordinator.getChildCount() - 1);
            tap(row);
            assertNotSame(before, coordinator.getChildAt(coordinator.getChildCount() - 1));
            assertEquals(activity.getString(R.string.network_error), snackbar());
        }
        // While offline, no activity starts and no dialog opens, not even feedback.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void feedbackChecksFieldsInOrderThenWritesMail() throws Exception {
        tap(3);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        EditText name = dialog.findViewById(R.id.user_name);
        EditText email = dialog.findViewById(R.id.subject);
        EditText message = dialog.findViewById(R.id.message);
        // Fields are checked in the order name, email, message, and only the first failing field
        // gets an error, so the bad email goes unflagged while the name is empty.
        email.setText("not-an-email");
        dialog.findViewById(R.id.send).performClick();
        assertEquals("Required", String.valueOf(name.getError()));
        assertNull(email.getError());
        name.setText("Ann");
        dialog.findViewById(R.id.send).performClick();
        assertEquals("Please enter a valid email address", String.valueOf(email.getError()));
        assertNull(message.getError());
        email.setText("ann@example.com");
        dialog.findViewById(R.id.send).performClick();
        assertEquals("Required", String.valueOf(message.getError()));
        // The dialog stays open while any field is invalid.
        assertTrue(dialog.isShowing());

        message.setText("Nice app");
        dialog.findViewById(R.id.send).performClick();
        // Idling lets the database write and its success callback run, which closes the dialog.
        idle();
        assertFalse(dialog.isShowing());
        // The written values are read through reflection from the database instance's values map,
        // and the last key iterated is taken as the feedback entry.
        Field field = FirebaseDatabase.class.getDeclaredField("values");
        field.setAccessible(true);
        Map<String, Object> values = (Map<String, Object>) field.get(FirebaseDatabase.getInstance());
        String key = null;
        for (String path : values.keySet()) key = path;
        assertTrue(key.startsWith("feedback/"));
        MailData mail = (MailData) values.get(key);
        assertEquals("Ann", mail.getName());
        assertEquals("ann@example.com", mail.getEmail());
        assertEquals("Nice app", mail.getMessage());
        // The date is stored as today formatted dd/MM/yyyy.
        assertEquals(new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date()), mail.getDate());
        assertEquals(activity.getPackageName(), mail.getPackageName());
        assertEquals("Thanks for your feedback, mail sent successfully", snackbar());

        // Invoking the failure listener directly shows the exception message as a snackbar.
        new listeners.FeedbackFailureListener(27, fragment).onFailure(new DatabaseException("Permission denied"));
        idle();
        assertEquals("Permission denied", snackbar());

        // A second feedback dialog can be closed with its close button without sending anything.
        tap(3);
        Dialog second = ShadowDialog.getLatestDialog();
        second.findViewById(R.id.close).performClick();
        assertFalse(second.isShowing());
    }
}
