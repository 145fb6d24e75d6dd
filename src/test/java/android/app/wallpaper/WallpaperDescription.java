package android.app.wallpaper;

/** Test-only: stands in for the API 36 class Robolectric's ShadowWallpaperManager names (absent from the SDK 35 jar). */
public final class WallpaperDescription {
}
