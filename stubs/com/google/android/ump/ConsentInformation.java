// Stand-in for the Google User Messaging Platform (consent) SDK, which is not served here.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/**
 * The app's consent state. An update completes asynchronously on the main thread: consent is not
 * required here, which is kept in preferences, so ads may be requested from then on (also in
 * later launches).
 */
public final class ConsentInformation {
    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    private final SharedPreferences prefs;

    ConsentInformation(Context context) {
        prefs = context.getSharedPreferences("ump_consent", Context.MODE_PRIVATE);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener successListener, OnConsentInfoUpdateFailureListener failureListener) {
        // params and failureListener are ignored and the update always succeeds; the SDK asks a
        // server and can fail.
        new Handler(Looper.getMainLooper()).post(() -> {
            prefs.edit().putBoolean("consent_not_required", true).apply();
            successListener.onConsentInfoUpdateSuccess();
        });
    }

    public boolean canRequestAds() {
        return prefs.getBoolean("consent_not_required", false);
    }
}
