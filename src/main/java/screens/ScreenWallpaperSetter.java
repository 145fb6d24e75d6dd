package screens;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import java.io.IOException;

/**
 * Writes a bitmap as the home, lock or both screens' wallpaper. A null crop hint applies the whole
 * bitmap; true allows the wallpaper to be backed up.
 */
public final class ScreenWallpaperSetter {
  private ScreenWallpaperSetter() {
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
