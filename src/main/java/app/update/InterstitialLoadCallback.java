/*
 * Receives the result of an interstitial ad load and records it on the shared AdManager. A loaded
 * ad is stored in interstitialAd, and a failed load sets that field to null, so no earlier ad is
 * left there. Both paths log under the manager's tag.
 */
package app.update;

import android.util.Log;

import app.ads.AdManager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdManager host;

    public InterstitialLoadCallback(AdManager adManager) {
        this.host = adManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        AdManager adManager = this.host;
        Log.d((String) adManager.tag, "onAdFailedToLoad");
        adManager.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd loadedAd) {
        InterstitialAd ad = loadedAd;
        AdManager adManager = this.host;
        Log.d((String) adManager.tag, "onAdLoaded");
        adManager.interstitialAd = ad;
    }
}
