/*
 * Binds a CardItem to a card with a title, an image and a subtitle, loading the image through
 * ImageViewAdapters.loadImage. Views come from the four-slot array mapBindings fills.
 * executeBindings() swaps dirtyFlags for 0 under the lock, then writes all three views together
 * whenever an item bit is set, so a partial update never happens.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.huawei.mate10.wallpaper.R;

import app.model.CardItem;

import androidx.databinding.adapters.TextViewBindingAdapter;

import adapters.ImageViewAdapters;

public final class ItemCardBinding extends ItemCardBindingBase {
    public long dirtyFlags;

    public ItemCardBinding(View view) {
        // Collects the layout's views once, by index, for the constructor below.
        this(view, mapBindings(null, view, 4, null, null));
    }

    private ItemCardBinding(View view, Object[] bindings) {
        // Index order passed on is 0 card, 3 title, 1 image, 2 subtitle, matching the base
        // constructor's parameters.
        super(view, (CardView) bindings[0], (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1;
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        this.imageView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // The value 2 marks the item pending, so the first executeBindings() writes the views, passing null
            // while item is unset.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long flags;
        // Reading and zeroing in one locked block means a concurrent invalidateAll() either lands
        // before and is consumed here, or lands after and leaves work for another pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CardItem cardItem = this.item;
        long itemChanged = flags & 3;
        String image;
        String title;
        String subtitle;
        // No pending bit or a null item leaves all three values null.
        if (itemChanged == 0 || cardItem == null) {
            image = null;
            title = null;
            subtitle = null;
        } else {
            image = cardItem.image;
            title = cardItem.title;
            subtitle = cardItem.subtitle;
        }
        if (itemChanged != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
            ImageViewAdapters.loadImage(this.imageView, image);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets 2 rather than -1, which still falls inside the bits executeBindings() checks.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Rejects every variable id; the item is set through the public field.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
