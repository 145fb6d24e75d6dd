/*
 * Follows a shown app-open ad for the manager that showed it. Only dismissal changes state: it
 * drops the used ad and calls loadAd at once, so a fresh ad is ready for the next foreground
 * start, while show and failure events are only logged.
 */
package com.huawei.mate10.wallpaper.utils;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final AppOpenAdsMate.AppOpenAdsLoadManager manager;

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.i("showAppOpenAds", " AddOpenAds onAdDismissedFullScreenContent");
        // Clearing first matters: loadAd returns early while isAdAvailable sees an ad, so without
        // this step no new ad would load.
        this.manager.loadedAd = null;
        this.manager.loadAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(final AdError adError) {
        // A failed show leaves loadedAd set, so the next start tries the same ad again while it is
        // still fresh.
        Log.i("showAppOpenAds", " AddOpenAds onAdFailedToShowFullScreenContent");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.i("showAppOpenAds", " AddOpenAds onAdShowedFullScreenContent");
    }

    public AppOpenFullScreenCallback(final AppOpenAdsMate.AppOpenAdsLoadManager manager) {
        super();
        this.manager = manager;
    }
}
