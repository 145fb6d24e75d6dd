/*
 * A single-method callback that receives the tapped wallpaper's WallpaperItem.
 */
package app.listener

import app.model.WallpaperItem

/** Taps on one wallpaper of a list. */
interface WallpaperListener {
    fun onWallpaperClick(item: WallpaperItem)
}
