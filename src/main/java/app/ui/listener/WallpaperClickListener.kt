/*
 * Each method gets the tapped FabItem and the adapter that showed it, so the listener can act on
 * that adapter.
 */
package app.ui.listener

import app.model.FabItem
import app.ui.favorite.WallpaperAdapter

/** Taps on an option of a WallpaperAdapter of kind 2: on its row or on its button. */
interface WallpaperClickListener {
    fun onOptionClick(item: FabItem, adapter: WallpaperAdapter)

    fun onOptionFavClick(item: FabItem, adapter: WallpaperAdapter)
}
