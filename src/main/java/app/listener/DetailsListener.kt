/*
 * Combines the click interfaces of the details screen.
 */
package app.listener

import app.model.FabItem
import app.ui.favorite.WallpaperAdapter
import app.ui.listener.DetailClickListener
import app.ui.listener.WallpaperClickListener

/** The details screen: owner of the pager (kind 1) and of the option grid (kind 2), whose taps reach onFabItemClick. */
interface DetailsListener : DetailClickListener, WallpaperClickListener, FabListener {
    /**
     * Both option taps drop the adapter and go to onFabItemClick, so an implementer handles one
     * method for either tap.
     */
    override fun onOptionClick(item: FabItem, adapter: WallpaperAdapter) = onFabItemClick(item)

    override fun onOptionFavClick(item: FabItem, adapter: WallpaperAdapter) = onFabItemClick(item)
}
