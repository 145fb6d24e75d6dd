/*
 * Callback for a tap on a card's image, given the item, its adapter position and the adapter that
 * showed it.
 */
package app.ui.listener

import app.model.WallpaperItem
import app.ui.favorite.WallpaperAdapter

/** Taps on a wallpaper card of a WallpaperAdapter of kind 0. */
interface ListClickListener {
    fun onCardImageClick(item: WallpaperItem, position: Int, adapter: WallpaperAdapter)
}
