// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.AdView): the SDK is not served here.
package com.google.android.gms.ads;

import android.content.Context;

/** A banner ad view (see BaseAdView). */
public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
