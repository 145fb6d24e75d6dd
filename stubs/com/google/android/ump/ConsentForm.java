// Stand-in for the Google User Messaging Platform (consent) SDK, which is not served here.
package com.google.android.ump;

/** The consent form; here only its dismissal listener is used. */
public interface ConsentForm {
    /**
     * No show method, unlike SDK.
     */
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
