/*
 * Wraps a new AdHandle in a PendingAd inside an AdRequestResult, so resolving the result yields
 * that handle.
 */
package adapters;

import android.content.Context;

import ads.AdHandle;

/**
 * Requests ads of a format for its context.
 */
public final class AdLoaderBridge {
    public final Context adContext;

    public AdLoaderBridge(Context adContext) {
        this.adContext = adContext;
    }

    public AdRequestResult requestAd(Context context, Object request, String format, Object listener, Object options) {
        // The handle gets the context argument, not adContext.
        return new AdRequestResult(new PendingAd(new AdHandle(context)));
    }
}
