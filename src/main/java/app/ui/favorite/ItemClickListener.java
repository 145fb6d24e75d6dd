/*
 * Forwards a click on a wallpaper row to the adapter's items, treated as a WallpaperListener,
 * passing the item fixed at construction.
 */
package app.ui.favorite;

import android.view.View;

import app.model.WallpaperItem;

import kotlin.jvm.internal.Intrinsics;

import app.listener.WallpaperListener;

public final class ItemClickListener implements View.OnClickListener {
    public final WallpaperItem item;
    public final WallpaperAdapter owner;

    public ItemClickListener(WallpaperAdapter owner, int index, WallpaperItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        WallpaperAdapter owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        WallpaperItem item = this.item;
        // Both checks throw a NullPointerException if the owner or the item is null, so
        // onWallpaperClick is never called with a null item.
        Intrinsics.checkNotNullParameter(item, "$item");
        ((WallpaperListener) owner.items).onWallpaperClick(item);
    }
}
