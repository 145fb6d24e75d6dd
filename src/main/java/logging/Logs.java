/*
 * Static helpers that log under the fixed tag "InAppMessaging": debug goes to Log.d and info to
 * Log.i.
 */
package logging;

import android.util.Log;

/**
 * Log lines of the messaging runtime.
 */
public final class Logs {
    public static final String TAG = "InAppMessaging";

    private Logs() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }
}
