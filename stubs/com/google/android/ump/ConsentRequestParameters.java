// Stand-in for the Google User Messaging Platform (consent) SDK, which is not served here.
package com.google.android.ump;

/** Parameters of a consent-info update. */
public final class ConsentRequestParameters {
    /**
     * Stored but not readable; the SDK has isTagForUnderAgeOfConsent.
     */
    private final boolean tagForUnderAgeOfConsent;

    private ConsentRequestParameters(Builder builder) {
        this.tagForUnderAgeOfConsent = builder.tagForUnderAgeOfConsent;
    }

    public static final class Builder {
        private boolean tagForUnderAgeOfConsent;

        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(this);
        }
    }
}
