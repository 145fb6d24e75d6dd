/*
 * Drives MainActivityMate through Robolectric. It covers tab switching, tab state across
 * recreation, back navigation, the first-launch and later-launch side effects (permission request,
 * stored install date, FCM token log, banner ad) and the flexible in-app update flow. Update tests
 * inject a FakeAppUpdateManager through the static InAppUpdateHelper.managerOverride, and tearDown
 * resets it after every test. assertShown checks that all four tagged tab fragments exist, that
 * only the expected one is visible, and that activeFragment agrees. findText and logged search the
 * view tree and the captured log.
 */
package com.huawei.mate10.wallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.update.InAppUpdateHelper;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityMateTest {
    private static final String PERMISSION = "android.permission.POST_NOTIFICATIONS";
    private static final String DOWNLOADED = "App update downloaded. Restart the app to install the update.";

    @After
    public void tearDown() {
        // The override is static and outlives the test, so leaving it set would hand the fake to
        // every later test in the same sandbox.
        InAppUpdateHelper.managerOverride = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertShown(MainActivityMate activity, String tag) {
        FragmentManager fm = activity.getSupportFragmentManager();
        for (String t : new String[]{"1", "2", "3", "4"}) {
            assertNotNull(fm.findFragmentByTag(t));
            // The tag is the assertion message, so a failure names the tab. A tab must be hidden
            // exactly when it is not the expected one.
            assertEquals(t, !t.equals(tag), fm.findFragmentByTag(t).isHidden());
        }
        assertEquals(tag, activity.activeFragment.getTag());
    }

    private static TextView findText(View view, String text) {
        // contentEquals compares any CharSequence, so styled or spanned text still matches plain
        // text. The search is depth-first and returns the first match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean logged(String tag, String msg) {
        // Only an exact message match counts; a log line that merely contains msg is not found.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(msg)) return true;
        }
        return false;
    }

    @Test
    public void tabsFollowNavigationSurviveRecreationAndBackReturnsHome() {
        ActivityController<MainActivityMate> controller = Robolectric.buildActivity(MainActivityMate.class).setup();
        idle();
        assertShown(controller.get(), "1");
        assertFalse(controller.get().getSupportActionBar().isShowing());

        // Selecting the favorite item must bring tab "3" to the front.
        controller.get().binding.bottomNavigation.setSelectedItemId(R.id.nav_favorite);
        idle();
        assertShown(controller.get(), "3");

        // Recreation destroys and rebuilds the activity; the selected tab "3" must be restored,
        // not reset to home.
        controller.recreate();
        idle();
        MainActivityMate activity = controller.get();
        assertShown(activity, "3");

        // The first back press from a non-home tab returns to "1" without finishing; only the
        // second press, made from home, finishes the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertShown(activity, "1");
        assertFalse(activity.isFinishing());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstLaunchAsksPermissionStoresDateFetchesTokenAndStartsAdsAfterConsent() {
        ActivityController<MainActivityMate> controller = Robolectric.buildActivity(MainActivityMate.class).setup();
        MainActivityMate activity = controller.get();
        // Nothing was granted beforehand, so setup alone must request the notification permission.
        assertArrayEquals(new String[]{PERMISSION}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // Mode 0 is MODE_PRIVATE.
        SharedPreferences prefs = activity.getSharedPreferences("install_date", 0);
        assertTrue(prefs.contains("install_date_key"));
        idle();
        // The token is read from the task result, so the log entry must carry the same value the
        // messaging instance returns.
        assertTrue(logged("FCM", "token: " + FirebaseMessaging.getInstance().getToken().getResult()));
        // Consent was not known at once: the banner comes from the consent callback.
        assertEquals(1, activity.binding.adViewContainer.getChildCount());
        assertEquals(View.VISIBLE, activity.binding.adViewContainer.getVisibility());
        // On first launch no day count is logged under "install".
        assertTrue(ShadowLog.getLogsForTag("install").isEmpty());
    }

    @Test
    public void laterLaunchKeepsDateChecksFromDayTwoAndStartsAdsOnce() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSION);
        // Two days and one minute ago, so whole days elapsed is 2 (49 h 1 min rounded down to
        // days), the value logged below.
        long installed = System.currentTimeMillis() - 2L * 24 * 60 * 60 * 1000 - 60_000;
        RuntimeEnvironment.getApplication().getSharedPreferences("install_date", 0).edit()
                .putLong("install_date_key", installed).commit();
        // Stores consent as not required, so ads can be requested at setup as well as from the
        // consent callback.
        RuntimeEnvironment.getApplication().getSharedPreferences("ump_consent", 0).edit()
                .putBoolean("consent_not_required", true).commit();

        MainActivityMate activity = Robolectric.buildActivity(MainActivityMate.class).setup().get();
        // The permission is already granted, so no request is made.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        // An existing install date is kept, not overwritten with the current time.
        assertEquals(installed, activity.getSharedPreferences("install_date", 0).getLong("install_date_key", 0));
        assertTrue(logged("install", "days is 2"));
        // Ads may be requested at once, and again in the consent callback: the banner is added once.
        assertEquals(1, activity.binding.adViewContainer.getChildCount());
        idle();
        // Idling lets the consent callback run; its second ad request must not add a second
        // banner.
        assertEquals(1, activity.binding.adViewContainer.getChildCount());
    }

    @Test
    public void downloadedUpdateShowsRestartWhileResumedOnly() {
        FakeAppUpdateManager fake = new FakeAppUpdateManager(RuntimeEnvironment.getApplication());
        // Offers an update with version code 2 as a flexible update.
        fake.setUpdateAvailable(2, AppUpdateType.FLEXIBLE);
        InAppUpdateHelper.managerOverride = fake;
        ActivityController<MainActivityMate> controller = Robolectric.buildActivity(MainActivityMate.class).setup();
        idle();
        // The confirmation dialog shows that the activity started the flexible update flow during
        // setup.
        assertTrue(fake.isConfirmationDialogVisible());
        fake.userAcceptsUpdate();
        fake.downloadStarts();
        fake.downloadCompletes();
        idle();
        View root = controller.get().getWindow().getDecorView();
        // The downloaded message appears only after the completed download has been reported and
        // the main looper drained.
        assertNotNull(findText(root, DOWNLOADED));
        findText(root, "RESTART").performClick();
        // The fake's install splash becomes visible, which shows that the restart action asked the
        // manager to complete the update.
        assertTrue(fake.isInstallSplashScreenVisible());

        // A new flow after a failed install: the paused screen no longer listens.
        fake.installFails();
        // After the failed install, recreation starts a fresh update flow, so the confirmation
        // dialog appears again.
        controller.recreate();
        idle();
        assertTrue(fake.isConfirmationDialogVisible());
        // The activity is paused before the download completes, so the message must not be shown.
        controller.pause();
        fake.userAcceptsUpdate();
        fake.downloadStarts();
        fake.downloadCompletes();
        idle();
        assertNull(findText(controller.get().getWindow().getDecorView(), DOWNLOADED));
    }
}
