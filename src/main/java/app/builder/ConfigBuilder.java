/*
 * Each setter writes one field straight into the single DialogConfig made with the builder. Later
 * calls overwrite earlier ones, and anyone holding config sees every change at once. The setters
 * return nothing, so calls cannot be chained.
 */
package app.builder;

import app.dialog.DialogConfig;

/**
 * Fills in the DialogConfig held in config.
 */
public final class ConfigBuilder {
    public final DialogConfig config = new DialogConfig();

    public void setAlpha(float alpha) {
        config.alpha = alpha;
    }

    public void setDimAmount(float dimAmount) {
        config.dimAmount = dimAmount;
    }

    public void setHeight(int height) {
        config.height = height;
    }

    public void setWidth(int width) {
        config.width = width;
    }

    public void setGravity(int gravity) {
        config.gravity = gravity;
    }

    public void setFlags(int flags) {
        config.flags = flags;
    }

    public void setLayoutWidth(int layoutWidth) {
        config.layoutWidth = layoutWidth;
    }

    public void setLayoutHeight(int layoutHeight) {
        config.layoutHeight = layoutHeight;
    }

    /**
     * The three Boolean setters accept null, unlike the numeric setters, whose fields stay 0 until
     * set.
     */
    public void setCancelable(Boolean cancelable) {
        config.cancelable = cancelable;
    }

    public void setCanceledOnTouchOutside(Boolean canceledOnTouchOutside) {
        config.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    public void setOutsideTouchable(Boolean outsideTouchable) {
        config.outsideTouchable = outsideTouchable;
    }
}
