/*
 * Owns one interstitial slot and builds banners for an Activity. show() attaches a new
 * InterstitialShowCallback before each showing, so every showing reports back to this manager.
 * loadBanner replaces whatever a container held with a new banner, then starts its request.
 */
package app.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.huawei.mate10.wallpaper.R;

import app.update.InterstitialShowCallback;

/**
 * The ads of one screen: the interstitial that InterstitialLoadCallback keeps in interstitialAd,
 * shown by show(), and the banner that loadBanner puts into a container.
 */
public final class AdManager {
    public final Activity activity;
    public final String tag = "AdManager";
    public InterstitialAd interstitialAd;

    public AdManager(Activity activity) {
        this.activity = activity;
    }

    /** Shows the loaded interstitial; InterstitialShowCallback clears it and loads the next. */
    public void show() {
        // interstitialAd must already hold a loaded ad; the callback goes on before show so it
        // covers the whole showing.
        InterstitialAd ad = this.interstitialAd;
        ad.setFullScreenContentCallback(new InterstitialShowCallback(this));
        ad.show(this.activity);
    }

    /** Puts a new banner into the container and loads it. */
    public void loadBanner(FrameLayout container) {
        AdView adView = new AdView(this.activity);
        adView.setAdUnitId(this.activity.getString(R.string.banner));
        adView.setAdSize(AdSize.BANNER);
        // Clearing first keeps a single banner in the container when this is called again.
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
