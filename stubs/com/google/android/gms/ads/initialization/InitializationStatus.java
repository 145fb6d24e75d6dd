// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.initialization.InitializationStatus).
package com.google.android.gms.ads.initialization;

/** Status of the ad adapters after initialisation; the stand-in has none. */
public interface InitializationStatus {
}
