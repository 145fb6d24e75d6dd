package app.update;

import android.util.Log;

import common.AdManager;

import h5.l_2;

/**
 * Receives interstitial load results and keeps AdManager.interstitialAd in step with them.
 */
public final class InterstitialLoadCallback extends j5.a_2 {
    public final AdManager host;

    public InterstitialLoadCallback(AdManager adManager) {
        this.host = adManager;
    }

    @Override
    public final void V(l_2 error) {
        AdManager adManager = this.host;
        Log.d((String) adManager.tag, "onAdFailedToLoad");
        // A failed load empties the slot. No retry starts here.
        adManager.interstitialAd = null;
    }

    @Override
    public final void W(Object obj) {
        r5.a_2 ad = (r5.a_2) obj;
        AdManager adManager = this.host;
        Log.d((String) adManager.tag, "onAdLoaded");
        // The new ad replaces whatever was stored before.
        adManager.interstitialAd = ad;
    }
}
