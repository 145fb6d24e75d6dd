/*
 * Receives the result of an app-open ad load started by AppOpenAdsLoadManager.loadAd and writes it
 * into that manager. A success stores the ad with the current time, which isAdAvailable uses for
 * its four-hour limit. A failure clears the stored ad, so the next foreground start requests a new
 * one.
 */
package com.huawei.mate10.wallpaper.utils;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdsMate.AppOpenAdsLoadManager manager;

    @Override
    public final void onAdLoaded(final AppOpenAd ad) {
        final AppOpenAd loadedAd = ad;
        Log.i("showAppOpenAds", " AddOpenAds onAdLoaded");
        this.manager.loadedAd = loadedAd;
        this.manager.loadTimeMillis = new Date().getTime();
    }

    @Override
    public final void onAdFailedToLoad(final LoadAdError loadAdError) {
        Log.i("showAppOpenAds", " AddOpenAds onAdFailedToLoad");
        this.manager.loadedAd = null;
    }

    public AppOpenAdLoadCallback(final AppOpenAdsMate.AppOpenAdsLoadManager manager) {
        super();
        this.manager = manager;
    }
}
