// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.AdSize): the SDK is not served here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

/** A banner size in dp. */
public final class AdSize {
    /**
     * Only BANNER and INVALID here; the SDK has more sizes such as LARGE_BANNER and
     * MEDIUM_RECTANGLE.
     */
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize INVALID = new AdSize(0, 0);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getWidthInPixels(Context context) {
        return Math.round(width * context.getResources().getDisplayMetrics().density);
    }

    public int getHeightInPixels(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }

    /** An inline adaptive banner of the given width (dp); its height is capped by the screen height. */
    public static AdSize getCurrentOrientationInlineAdaptiveBannerAdSize(Context context, int width) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        if (width <= 0 || metrics.density <= 0f) {
            return INVALID;
        }
        int screenHeightDp = (int) (metrics.heightPixels / metrics.density);
        return new AdSize(width, Math.min(50, screenHeightDp));
    }

    @Override
    public String toString() {
        return width + "x" + height + "_as";
    }
}
