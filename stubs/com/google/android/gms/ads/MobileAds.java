// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.MobileAds): the SDK is not served here.
package com.google.android.gms.ads;

import android.content.Context;

/** Initialises the ads stand-in, which has nothing to set up. */
public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
