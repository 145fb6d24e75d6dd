package com.huawei.mate10.wallpaper.utils;

import android.util.Log;

import k6.a_2;

public final class AppOpenFullScreenCallback extends a_2 {
    public final AppOpenAdsMate.AppOpenAdsLoadManager manager;

    @Override
    public final void F() {
        Log.i("showAppOpenAds", " AddOpenAds onAdDismissedFullScreenContent");
        // Cleared first because loadAd returns early while an ad is still held.
        this.manager.loadedAd = null;
        this.manager.loadAd();
    }

    @Override
    public final void G(final h5.a_2 adError) {
        // loadedAd is left in place here, so the same ad can be tried again on the next start.
        Log.i("showAppOpenAds", " AddOpenAds onAdFailedToShowFullScreenContent");
    }

    @Override
    public final void H() {
        Log.i("showAppOpenAds", " AddOpenAds onAdShowedFullScreenContent");
    }

    public AppOpenFullScreenCallback(final AppOpenAdsMate.AppOpenAdsLoadManager manager) {
        super();
        this.manager = manager;
    }
}
