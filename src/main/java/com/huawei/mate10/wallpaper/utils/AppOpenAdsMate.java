package com.huawei.mate10.wallpaper.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.f_2;
import androidx.lifecycle.l0_2;
import androidx.lifecycle.w_2;

import com.google.android.gms.internal.ads.db_2;
import com.google.android.gms.internal.ads.mb_2;
import com.google.android.gms.internal.ads.ne_2;
import com.google.android.gms.internal.ads.qf;
import com.google.android.gms.internal.ads.re_2;
import com.google.android.gms.internal.ads.zr;
import com.huawei.mate10.wallpaper.R;

import gc.k_2;

import j.g_2;

import java.util.Date;

import mb.c_2;

import mc.a_2;

import o5.q_2;

import q5.g0_2;

import v8.h_2;

/**
 * Creating the manager in onCreate is enough. Its initializer registers it with the application's
 * activity callbacks, which keep it referenced.
 */
public final class AppOpenAdsMate extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();
        h_2.f(this);
        new AppOpenAdsLoadManager();
    }

    /**
     * Holds the last loaded ad with its load time, and tracks the most recently started or resumed
     * activity to show it on.
     */
    public final class AppOpenAdsLoadManager implements f_2, Application.ActivityLifecycleCallbacks {

        public long loadTimeMillis;
        public db_2 loadedAd;
        /**
         * Set on start and resume, and cleared when any activity is destroyed. It can be null
         * while another activity is still visible.
         */
        public Activity currentActivity;


        @Override
        public final void a(final w_2 owner) {
            a_2.i(owner, "owner");

        }

        @Override
        public final void b(final w_2 owner) {

        }

        @Override
        public final void c(final w_2 owner) {
            a_2.i(owner, "owner");

        }

        @Override
        public final void f(final w_2 owner) {

        }

        {
            a_2.i(AppOpenAdsMate.this, "appOpenActivity");
            AppOpenAdsMate.this.registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks)this);
            l0_2.K.H.a((f_2)this);
        }

        /**
         * Shows a fresh ad if one is held and an activity is tracked. Without a fresh ad it starts
         * a load instead. With an ad but no activity, nothing happens.
         */
        @Override
        public final void h(final w_2 owner) {
            a_2.i(owner, "owner");
            Log.i("showAppOpenAds", " AddOpenAds onStart");
            if (isAdAvailable()) {
                final AppOpenAdsMate.AppOpenAdsLoadManager appOpenAdsLoadManager = this;
                final AppOpenAdsMate.AppOpenAdsLoadManager appOpenAdsLoadManager2 = this;
                db_2 loadedAd;
                loadedAd = appOpenAdsLoadManager.loadedAd;
                a_2.f(loadedAd);
                // Attached before showing, so dismissal clears this ad and triggers the next load.
                loadedAd.b.C = new AppOpenFullScreenCallback(appOpenAdsLoadManager2);
                final Activity currentActivity = appOpenAdsLoadManager.currentActivity;
                if (currentActivity != null) {
                    final db_2 loadedAd2 = appOpenAdsLoadManager.loadedAd;
                    a_2.f(loadedAd2);
                    try {
                        loadedAd2.a.x2(new l6.b_2(currentActivity), loadedAd2.b);
                    }
                    catch (final RemoteException e) {
                        g0_2.l("#007 Could not call remote method.", e);
                    }
                }
                return;
            }
            loadAd();
        }

        @Override
        public final void i(final w_2 owner) {

        }

        // A loaded ad is used for at most four hours
        public final boolean isAdAvailable() {
                // 3,600,000 ms × 4 = 14,400,000 ms. The strict comparison treats an ad exactly
                // four hours old as expired.
                return this.loadedAd != null && new Date().getTime() - this.loadTimeMillis < 3600000L * 4;
        }

        /**
         * Does nothing while a fresh ad is held. It also does nothing when no activity is tracked,
         * since the ad unit id comes from that activity's resources.
         */
        public final void loadAd() {
            if (isAdAvailable()) {
                Log.i("showAppOpenAds", " AddOpenAds isAdAvailable loadAppOpenAd method");
                return;
            }
            final c_2 requestBuilder = new c_2(18);
            final h5.f_2 adRequest = new h5.f_2(requestBuilder);
            final Context context = this.currentActivity;
            if (context != null) {
                final String adUnitId = context.getResources().getString(R.string.app_open_ads);
                final AppOpenAdLoadCallback loadCallback = new AppOpenAdLoadCallback(this);
                k_2.p(adUnitId, "adUnitId cannot be null.");
                k_2.k("#008 Must be called on the main UI thread.");
                re_2.a(context);
                // Load on a background executor when the ads flags allow it
                if ((Boolean) qf.d.k()) {
                    final ne_2 flag = re_2.h9;
                    if ((Boolean) q_2.d.c.a(flag)) {
                        // The return keeps the direct load below from also running, so only one
                        // request is made.
                        zr.b.execute(new g_2(context, adUnitId, adRequest, loadCallback, 4, 0));
                        return;
                    }
                }
                new mb_2(context, adUnitId, adRequest.a, 3, loadCallback).a();
            }
        }

        public final void onActivityCreated(final Activity activity, final Bundle savedInstanceState) {
            a_2.i((Object)activity, "p0");
        }

        public final void onActivityDestroyed(final Activity activity) {
            a_2.i((Object)activity, "p0");
            this.currentActivity = null;
        }

        public final void onActivityPaused(final Activity activity) {
            a_2.i((Object)activity, "p0");
        }

        public final void onActivityResumed(final Activity activity) {
            a_2.i((Object)activity, "p0");
            this.currentActivity = activity;
        }

        public final void onActivitySaveInstanceState(final Activity activity, final Bundle outState) {
            a_2.i((Object)activity, "p0");
            a_2.i((Object)outState, "p1");
        }

        public final void onActivityStarted(final Activity activity) {
            a_2.i((Object)activity, "p0");
            this.currentActivity = activity;
        }

        public final void onActivityStopped(final Activity activity) {
            a_2.i((Object)activity, "p0");
        }

    }
}
