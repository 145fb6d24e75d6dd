package com.huawei.mate10.wallpaper.utils;

import android.util.Log;

import com.google.android.gms.internal.ads.db_2;

import h5.l_2;

import j5.a_2;

import java.util.Date;

/**
 * A successful load stores the ad and stamps its load time, which starts the four-hour window
 * checked by isAdAvailable.
 */
public final class AppOpenAdLoadCallback extends a_2 {
    public final AppOpenAdsMate.AppOpenAdsLoadManager manager;

    @Override
    public final void W(final Object ad) {
        final db_2 ad2 = (db_2)ad;
        Log.i("showAppOpenAds", " AddOpenAds onAdLoaded");
        this.manager.loadedAd = ad2;
        this.manager.loadTimeMillis = new Date().getTime();
    }

    @Override
    public final void V(final l_2 loadAdError) {
        Log.i("showAppOpenAds", " AddOpenAds onAdFailedToLoad");
        // A failed load drops any previously held ad, so the next start requests a new one.
        this.manager.loadedAd = null;
    }

    public AppOpenAdLoadCallback(final AppOpenAdsMate.AppOpenAdsLoadManager manager) {
        super();
        this.manager = manager;
    }
}
