/*
 * Three static wrappers around one WallpaperManager.setBitmap overload that differ only in the
 * screen flags. An IOException from the manager passes to the caller, and the id that setBitmap
 * returns is dropped.
 */
package helpers;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import java.io.IOException;

/**
 * Sets a bitmap as the home, lock or both screens' wallpaper through WallpaperManager's screen flags.
 * A null crop hint applies the whole bitmap; true allows the wallpaper to be backed up.
 */
public final class WallpaperSetter {
    private WallpaperSetter() {
    }

    public static void setHomeScreen(WallpaperManager wallpaperManager, Bitmap bitmap) throws IOException {
        wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
    }

    public static void setLockScreen(WallpaperManager wallpaperManager, Bitmap bitmap) throws IOException {
        wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
    }

    /** Combining both flags sets home and lock wallpaper in one call. */
    public static void setBothScreens(WallpaperManager wallpaperManager, Bitmap bitmap) throws IOException {
        wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK);
    }
}
