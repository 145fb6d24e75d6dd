/*
 * Spaces out interstitial chances by time: saveLastAd stores now in the "ads_prefs" preferences
 * and shouldShowAd compares that with the current time. Example: saved at 0 ms, it is false at
 * 59,999 ms and true at 60,000.
 */
package app.util

import android.app.Activity
import android.content.Context

/** Least time between two interstitial chances after an apply. */
private const val AD_INTERVAL_MS = 60_000L

private fun adPrefs(context: Context) = context.getSharedPreferences("ads_prefs", Context.MODE_PRIVATE)

/** True once AD_INTERVAL_MS have passed since the last saveLastAd (or when none was saved). */
fun shouldShowAd(context: Context): Boolean =
    System.currentTimeMillis() - adPrefs(context).getLong("last_ad", 0L) >= AD_INTERVAL_MS

/** Records now as the time of the last interstitial chance. */
fun saveLastAd(activity: Activity) {
    // apply writes to disk in the background, but reads in the same process see the new time at
    // once.
    adPrefs(activity).edit().putLong("last_ad", System.currentTimeMillis()).apply()
}
