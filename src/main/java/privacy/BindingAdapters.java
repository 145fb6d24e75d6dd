/*
 * Computes how many whole days have passed since an install time stored in private preferences.
 */
package privacy;

import android.content.Context;

import java.util.concurrent.TimeUnit;

/** Install-date bookkeeping of the main screen ("install_date" preferences). */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** Whole days since the first launch stored under "install_date_key" (0 when none is stored). */
    public static long daysSinceInstall(Context context) {
        // When no install date is stored, the current time is used as the default, so the
        // difference is about zero and a fresh install reports 0 days.
        long installDate = context.getSharedPreferences("install_date", Context.MODE_PRIVATE).getLong("install_date_key", System.currentTimeMillis());
        // toDays truncates the fraction, so 47 hours (169,200,000 ms) gives 1 day.
        return TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - installDate);
    }
}
