/*
 * Binds a WallpaperItem to a card layout, writing the item's name to the title view and passing
 * its image string to ImageViewAdapters.loadImage. The constructor finds the three views, marks
 * the item pending and requests a rebind; executeBindings() then takes and clears the pending
 * flags under the object lock and writes the views only when an item bit is set. Assigning item on
 * its own marks nothing pending, so the views change after invalidateAll().
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.huawei.mate10.wallpaper.R;

import app.model.WallpaperItem;

import androidx.databinding.adapters.TextViewBindingAdapter;

import adapters.ImageViewAdapters;

public final class CardImageBinding extends CardImageBindingBase {
    /**
     * executeBindings() treats the low two bits as an item change; 0 means the views are up to
     * date.
     */
    public long dirtyFlags;

    public CardImageBinding(View view) {
        // Collects the layout's views once, by index, for the constructor below.
        this(view, mapBindings(null, view, 3, null, null));
    }

    private CardImageBinding(View view, Object[] bindings) {
        super(view, (CardView) bindings[0], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        // Starts with every bit set and is narrowed to 2 once the view tags are cleared.
        this.dirtyFlags = -1;
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        // Written under the lock because executeBindings() and hasPendingBindings() read it under
        // the same lock.
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long flags;
        String title;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WallpaperItem wallpaperItem = this.item;
        long itemChanged = flags & 3;
        String wallpaper = null;
        // With the bit set but no item, null goes to both the image loader and the title.
        if (itemChanged == 0 || wallpaperItem == null) {
            title = null;
        } else {
            title = wallpaperItem.name;
            wallpaper = wallpaperItem.image;
        }
        if (itemChanged != 0) {
            ImageViewAdapters.loadImage(this.imageView, wallpaper);
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll() until executeBindings() zeroes the flags.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // No variable id is accepted, so item has to be assigned directly.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
