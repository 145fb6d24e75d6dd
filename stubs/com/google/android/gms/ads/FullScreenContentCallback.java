// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.FullScreenContentCallback): the SDK is not served here.
package com.google.android.gms.ads;

/** Events of a full-screen ad (interstitial, app-open). */
public abstract class FullScreenContentCallback {
    /**
     * Lacks the SDK's onAdClicked and onAdImpression.
     */
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
