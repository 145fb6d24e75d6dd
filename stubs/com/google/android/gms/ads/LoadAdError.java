// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.LoadAdError): the SDK is not served here.
package com.google.android.gms.ads;

/** The error an ad load fails with. */
public final class LoadAdError extends AdError {
    /**
     * No getResponseInfo, unlike the SDK.
     */
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
