/*
 * Overrides three WallpaperManager methods so a suggested size is remembered in the shadow and
 * returned by the two getters.
 */
package host;

import android.app.WallpaperManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWallpaperManager;

/**
 * Host part: stands in for the device's wallpaper service keeping the size an app suggests, so the
 * desired minimum width and height read back what was suggested. Robolectric's own shadow answers 0.
 */
@Implements(WallpaperManager.class)
public class ShadowWallpaperHints extends ShadowWallpaperManager {
    /**
     * Both start at 0, so reads before any suggestion still give 0; each suggestion overwrites
     * both, so suggesting 2160 by 1920 reads back 2160 and 1920.
     */
    private int desiredWidth;
    private int desiredHeight;

    @Implementation
    protected void suggestDesiredDimensions(int width, int height) {
        desiredWidth = width;
        desiredHeight = height;
    }

    @Implementation
    protected int getDesiredMinimumWidth() {
        return desiredWidth;
    }

    @Implementation
    protected int getDesiredMinimumHeight() {
        return desiredHeight;
    }
}
