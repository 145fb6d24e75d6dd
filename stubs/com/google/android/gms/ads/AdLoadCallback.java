// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.AdLoadCallback): the SDK is not served here.
package com.google.android.gms.ads;

/** Receives the result of an ad load. */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
