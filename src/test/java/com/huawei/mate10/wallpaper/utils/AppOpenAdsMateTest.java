/*
 * Tests the app-open ad manager that AppOpenAdsMate registers as an activity lifecycle callback.
 * The first test restarts the process lifecycle on the current app, then starts the main screen.
 * The first ad loads at launch, is shown only when the app returns to the foreground, and is
 * replaced by a fresh load once dismissed. The second test drives the load callback directly. It
 * checks that a loaded ad counts as available for less than four hours from loadTimeMillis and
 * that a failed load clears it. idleLong advances main-looper time by two seconds so delayed work
 * runs.
 */
package com.huawei.mate10.wallpaper.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.FirebaseApp;
import com.huawei.mate10.wallpaper.MainActivityMate;
import com.huawei.mate10.wallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdsMateTest {
    /**
     * Four hours in milliseconds: 4 × 3,600,000 = 14,400,000.
     */
    private static final long FOUR_HOURS = 4 * 3600000L;

    private static AppOpenAdsMate.AppOpenAdsLoadManager manager(Application app) {
        // The manager is not exposed by the app, so it is read from the Application's private
        // callback list; null means none was registered.
        List<Application.ActivityLifecycleCallbacks> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        for (Object c : callbacks) {
            if (c instanceof AppOpenAdsMate.AppOpenAdsLoadManager) return (AppOpenAdsMate.AppOpenAdsLoadManager) c;
        }
        return null;
    }

    // Robolectric keeps androidx statics between tests of one sandbox: start the process lifecycle afresh on this app.
    private static void startProcessLifecycle() {
        // Clearing the singleton makes the next provider setup re-run the startup initializers
        // instead of reusing the old instance.
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
        Object owner = ProcessLifecycleOwner.get();
        // Zero counters and both flags set leave the process lifecycle as if no activity had
        // started, so the next activity start dispatches ON_START again.
        ReflectionHelpers.setField(owner, "startedCounter", 0);
        ReflectionHelpers.setField(owner, "resumedCounter", 0);
        ReflectionHelpers.setField(owner, "pauseSent", true);
        ReflectionHelpers.setField(owner, "stopSent", true);
        // The authority is the app package followed by ".androidx-startup", where
        // InitializationProvider is registered.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.huawei.mate10.wallpaper.androidx-startup");
    }

    private static void idleLong() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void appStartLoadsAdShowsItOnNextStartAndLoadsNextAfterDismissal() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof AppOpenAdsMate);
        assertNotNull(FirebaseApp.getInstance());
        AppOpenAdsMate.AppOpenAdsLoadManager m = manager(app);
        assertNotNull(m);
        startProcessLifecycle();

        ActivityController<MainActivityMate> main = Robolectric.buildActivity(MainActivityMate.class).setup();
        idleLong();
        // The manager tracks the activity that was started last.
        assertEquals(main.get(), m.currentActivity);
        AppOpenAd first = m.loadedAd;
        assertNotNull(first);
        assertEquals(app.getString(R.string.app_open_ads), first.getAdUnitId());
        // Remembering the latest dialog before the round trip lets the test tell that a new one
        // was shown.
        Dialog before = ShadowDialog.getLatestDialog();

        // Stopping and restarting takes the process to the background and back, which is when the
        // loaded ad is shown.
        main.pause().stop();
        idleLong();
        main.start().resume();
        idleLong();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertNotSame(before, ad);
        assertTrue(ad.isShowing());
        // The ad dialog's context wraps the main activity, so it is shown over that screen.
        assertEquals(main.get(), ((ContextWrapper) ad.getContext()).getBaseContext());

        ad.dismiss();
        idleLong();
        assertNotNull(m.loadedAd);
        // After dismissal a new ad is loaded, not the one already shown.
        assertNotSame(first, m.loadedAd);
        assertTrue(m.isAdAvailable());
    }

    @Test
    public void adExpiresAtFourHoursAndFailedLoadClearsIt() {
        AppOpenAdsMate.AppOpenAdsLoadManager m = manager(RuntimeEnvironment.getApplication());
        // The callback is built directly on the manager, so loads below report straight to it
        // without an activity.
        AppOpenAdLoadCallback callback = new AppOpenAdLoadCallback(m);
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(RuntimeEnvironment.getApplication(), "unit", request, callback);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(m.loadedAd);
        assertTrue(m.isAdAvailable());

        // One minute short of four hours old, the ad is still available.
        m.loadTimeMillis = System.currentTimeMillis() - FOUR_HOURS + 60000;
        assertTrue(m.isAdAvailable());
        // At exactly four hours it is not, so an ad counts as available only while its age is
        // under four hours.
        m.loadTimeMillis = System.currentTimeMillis() - FOUR_HOURS;
        assertFalse(m.isAdAvailable());

        // An empty ad unit id makes the load fail, and the failure callback clears the stored ad.
        AppOpenAd.load(RuntimeEnvironment.getApplication(), "", request, callback);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(m.loadedAd);
        assertFalse(m.isAdAvailable());
    }
}
