/*
 * Tracks the lifecycle of a shown interstitial on the shared AdManager. After a dismissal or a
 * failed show it sets interstitialAd to null so the field no longer holds the spent ad. Only a
 * dismissal also requests a new ad, and that load reports back through InterstitialLoadCallback,
 * which fills the field again.
 */
package app.update;

import android.app.Activity;
import android.util.Log;

import com.huawei.mate10.wallpaper.R;

import app.ads.AdManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialShowCallback extends FullScreenContentCallback {
    public final AdManager host;

    public InterstitialShowCallback(AdManager adManager) {
        this.host = adManager;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdManager adManager = this.host;
        Log.d((String) adManager.tag, "onAdDismissedFullScreenContent");
        adManager.interstitialAd = null;

        // Load the next interstitial right away
        String adUnitId = ((Activity) adManager.activity).getString(R.string.interstitial);
        Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(...)");

        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        // A new InterstitialLoadCallback is created for each request, all pointing at the same
        // manager.
        InterstitialAd.load(adManager.activity, adUnitId, adRequest, new InterstitialLoadCallback(adManager));
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        AdManager adManager = this.host;
        Log.d((String) adManager.tag, "onAdFailedToShowFullScreenContent");
        // No reload follows a failed show, so interstitialAd stays null until another load is
        // started elsewhere.
        adManager.interstitialAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d((String) this.host.tag, "onAdShowedFullScreenContent");
    }
}
