package app.update;

import android.app.Activity;
import android.util.Log;

import com.huawei.mate10.wallpaper.R;

import common.AdManager;

/**
 * Tracks the full-screen lifecycle of an interstitial. A dismissal starts the next load.
 */
public final class InterstitialShowCallback extends k6.a_2 {
    public final AdManager host;

    public InterstitialShowCallback(AdManager adManager) {
        this.host = adManager;
    }

    @Override
    public final void F() {
        AdManager adManager = this.host;
        Log.d((String) adManager.tag, "onAdDismissedFullScreenContent");
        // A shown ad is spent, so the slot is cleared before the replacement request starts.
        adManager.interstitialAd = null;

        // Load the next interstitial right away
        String string = ((Activity) adManager.activity).getString(R.string.interstitial);
        mc.a_2.h(string, "getString(...)");

        mb.c_2 builder = new mb.c_2(18);
        h5.f_2 adRequest = new h5.f_2(builder);
        // The result comes back through InterstitialLoadCallback, which fills the slot on success.
        r5.a_2.a((Activity) adManager.activity, string, adRequest, new InterstitialLoadCallback(adManager));
    }

    @Override
    public final void G(h5.a_2 error) {
        AdManager adManager = this.host;
        Log.d((String) adManager.tag, "onAdFailedToShowFullScreenContent");
        // Failing to show also clears the slot, but unlike dismissal it starts no new load.
        adManager.interstitialAd = null;
    }

    @Override
    public final void H() {
        Log.d((String) this.host.tag, "onAdShowedFullScreenContent");
    }
}
