/*
 * A mutable set of window settings; the numeric fields start at 0 and the Boolean ones at null.
 */
package app.dialog;

import app.builder.ConfigBuilder;

/**
 * Window settings of a dialog, filled in through ConfigBuilder.
 */
public final class DialogConfig {
    public float alpha;
    public float dimAmount;
    public int height;
    public int width;
    public int gravity;
    public int flags;
    public int layoutWidth;
    public int layoutHeight;
    public Boolean cancelable;
    public Boolean canceledOnTouchOutside;
    public Boolean outsideTouchable;

    public static ConfigBuilder builder() {
        // Each call makes a new builder with its own DialogConfig, not this one.
        return new ConfigBuilder();
    }
}
