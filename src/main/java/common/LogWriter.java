/*
 * Sends every line to Log.println under the tag "Analytics" at the priority fixed at construction.
 * The helper methods only build text before calling log.
 */
package common;

import android.util.Log;

/**
 * Writes log lines at one priority.
 */
public final class LogWriter {
    public final int priority;

    public LogWriter(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(priority, "Analytics", message);
    }

    public void logWithArg(Object arg, String message) {
        log(message + ": " + arg);
    }

    /**
     * Arguments are joined by string concatenation, so logWithArgs(1, null, "x") logs "x: 1,
     * null".
     */
    public void logWithArgs(Object first, Object second, String message) {
        log(message + ": " + first + ", " + second);
    }

    public void logFormatted(String message, Object first, Object second, Object third) {
        log(message + ": " + first + ", " + second + ", " + third);
    }
}
