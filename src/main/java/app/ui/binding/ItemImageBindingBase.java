/*
 * Holds two image views of the wallpaper item layout and the WallpaperItem that the subclass loads
 * into one of them.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.model.WallpaperItem;

public abstract class ItemImageBindingBase extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final AppCompatImageView imageView;
    /**
     * Public and set directly; call invalidateAll() afterward to rebind.
     */
    public WallpaperItem item;
    public final AppCompatImageView thumbView;

    public ItemImageBindingBase(View view, AppCompatImageView imageView, AppCompatImageView thumbView) {
        super((Object) null, view, 0);
        this.imageView = imageView;
        this.thumbView = thumbView;
    }
}
