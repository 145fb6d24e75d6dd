/*
 * Narrows the grid's card-image callback down to the one-argument wallpaper callback.
 */
package app.listeners;

import app.listener.WallpaperListener;
import app.model.WallpaperItem;
import app.ui.favorite.WallpaperAdapter;
import app.ui.listener.ListClickListener;

/**
 * Owner of a wallpaper grid (WallpaperAdapter kind 0) that only needs the tapped wallpaper.
 */
public interface OnWallpaperClickListener extends ListClickListener, WallpaperListener {
    @Override
    default void onCardImageClick(WallpaperItem item, int position, WallpaperAdapter adapter) {
        // The position and adapter are dropped; only the item reaches onWallpaperClick.
        onWallpaperClick(item);
    }
}
