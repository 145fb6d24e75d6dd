/*
 * Application that initializes Firebase and creates one AppOpenAdsLoadManager, which shows
 * app-open ads when the whole app comes to the foreground. The manager tracks the current activity
 * through activity callbacks and gets process start events from ProcessLifecycleOwner. On each
 * process start it either shows a stored ad that is still fresh on the current activity or
 * requests a new one. AppOpenAdLoadCallback stores the loaded ad and its load time, and
 * AppOpenFullScreenCallback clears the ad after dismissal and loads the next. All of this state
 * lives in the manager's three public fields.
 */
package com.huawei.mate10.wallpaper.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.appopen.AppOpenAd;

import com.google.firebase.FirebaseApp;
import com.huawei.mate10.wallpaper.R;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class AppOpenAdsMate extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        // The instance is not stored; it stays referenced through the two registrations made in
        // its initializer.
        new AppOpenAdsLoadManager();
    }

    public final class AppOpenAdsLoadManager implements DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {

        /**
         * Wall-clock time of the last successful load, in milliseconds, set by
         * AppOpenAdLoadCallback.
         */
        public long loadTimeMillis;
        /**
         * Ad ready to show; it is null when none has loaded, after a failed load and after
         * dismissal.
         */
        public AppOpenAd loadedAd;
        /**
         * Last started or resumed activity; ads are shown on it and loads use it as context.
         */
        public Activity currentActivity;


        @Override
        public final void onCreate(final LifecycleOwner owner) {
            Intrinsics.checkNotNullParameter(owner, "owner");

        }

        @Override
        public final void onResume(final LifecycleOwner owner) {

        }

        @Override
        public final void onPause(final LifecycleOwner owner) {
            Intrinsics.checkNotNullParameter(owner, "owner");

        }

        @Override
        public final void onDestroy(final LifecycleOwner owner) {

        }

        {
            // Runs when the manager is constructed, so it registers itself for both activity
            // events and process lifecycle events.
            Intrinsics.checkNotNullParameter(AppOpenAdsMate.this, "appOpenActivity");
            AppOpenAdsMate.this.registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks)this);
            ProcessLifecycleOwner.get().getLifecycle().addObserver((DefaultLifecycleObserver)this);
        }

        @Override
        public final void onStart(final LifecycleOwner owner) {
            // Called for the process as a whole, when the app comes to the foreground, not for
            // each activity start.
            Intrinsics.checkNotNullParameter(owner, "owner");
            Log.i("showAppOpenAds", " AddOpenAds onStart");
            if (isAdAvailable()) {
                final AppOpenAdsMate.AppOpenAdsLoadManager manager = this;
                final AppOpenAdsMate.AppOpenAdsLoadManager callbackManager = this;
                AppOpenAd loadedAd;
                loadedAd = manager.loadedAd;
                Intrinsics.checkNotNull(loadedAd);
                // The full-screen callback is attached before showing, so a dismissal resets
                // loadedAd and starts the next load.
                loadedAd.setFullScreenContentCallback(new AppOpenFullScreenCallback(callbackManager));
                final Activity currentActivity = manager.currentActivity;
                // With no current activity the ad is kept but not shown, and no load starts
                // because the method returns.
                if (currentActivity != null) {
                    final AppOpenAd adToShow = manager.loadedAd;
                    Intrinsics.checkNotNull(adToShow);
                    adToShow.show(currentActivity);
                }
                return;
            }
            // No fresh ad is held, so one is requested now to be shown on a later start.
            loadAd();
        }

        @Override
        public final void onStop(final LifecycleOwner owner) {

        }

        // A loaded ad is used for at most four hours
        public final boolean isAdAvailable() {
                // Example: an ad loaded at 0 ms is still available at 14,399,999 ms and expired at
                // 14,400,000 ms because the comparison is strict; a null ad is never available.
                return this.loadedAd != null && new Date().getTime() - this.loadTimeMillis < 3600000L * 4;
        }

        public final void loadAd() {
            // Skips the request while a fresh ad is held, so repeated starts do not reload.
            if (isAdAvailable()) {
                Log.i("showAppOpenAds", " AddOpenAds isAdAvailable loadAppOpenAd method");
                return;
            }
            final AdRequest.Builder requestBuilder = new AdRequest.Builder();
            final AdRequest adRequest = requestBuilder.build();
            final Context context = this.currentActivity;
            // Without a current activity no request is made; a later start tries again.
            if (context != null) {
                final String adUnitId = context.getResources().getString(R.string.app_open_ads);
                final AppOpenAdLoadCallback loadCallback = new AppOpenAdLoadCallback(this);
                AppOpenAd.load(context, adUnitId, adRequest, loadCallback);
            }
        }

        public final void onActivityCreated(final Activity activity, final Bundle savedInstanceState) {
            Intrinsics.checkNotNullParameter((Object)activity, "p0");
        }

        public final void onActivityDestroyed(final Activity activity) {
            Intrinsics.checkNotNullParameter((Object)activity, "p0");
            // Cleared when any activity is destroyed, not only the current one, so ads are skipped
            // until another activity starts or resumes.
            this.currentActivity = null;
        }

        public final void onActivityPaused(final Activity activity) {
            Intrinsics.checkNotNullParameter((Object)activity, "p0");
        }

        public final void onActivityResumed(final Activity activity) {
            Intrinsics.checkNotNullParameter((Object)activity, "p0");
            this.currentActivity = activity;
        }

        public final void onActivitySaveInstanceState(final Activity activity, final Bundle outState) {
            Intrinsics.checkNotNullParameter((Object)activity, "p0");
            Intrinsics.checkNotNullParameter((Object)outState, "p1");
        }

        public final void onActivityStarted(final Activity activity) {
            Intrinsics.checkNotNullParameter((Object)activity, "p0");
            this.currentActivity = activity;
        }

        public final void onActivityStopped(final Activity activity) {
            Intrinsics.checkNotNullParameter((Object)activity, "p0");
        }

    }
}
