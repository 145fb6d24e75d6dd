/*
 * Binds an ImageTextItem to a card with an icon, a label and a description, tinting the icon's
 * background with the item's color resource. The static map adds the view with id linearLayout as
 * index 4 of the five views mapBindings collects. executeBindings() takes and clears the dirty
 * flags under the lock, reads the four item fields, then sets the icon, the tint and both texts.
 * As with the other bindings, assigning item needs invalidateAll() before anything is redrawn.
 */
package app.ui.binding;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.google.android.material.card.MaterialCardView;
import com.huawei.mate10.wallpaper.R;

import app.model.ImageTextItem;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ImageTextBinding extends ImageTextBindingBase {
    /**
     * Maps view ids to binding indexes for views that are found by id when the layout is scanned.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    /**
     * Kept only in this class, not in the base, taken from index 3.
     */
    public final AppCompatTextView descriptionView;

    static {
        SparseIntArray idMap = new SparseIntArray();
        viewIdMap = idMap;
        idMap.put(R.id.linearLayout, 4);
    }

    public ImageTextBinding(View view) {
        // Collects the layout's views once, by index, for the constructor below.
        this(view, mapBindings(null, view, 5, null, viewIdMap));
    }

    private ImageTextBinding(View view, Object[] bindings) {
        super(view, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1;
        this.iconView.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        AppCompatTextView descriptionView = (AppCompatTextView) bindings[3];
        this.descriptionView = descriptionView;
        descriptionView.setTag(null);
        this.labelView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long flags;
        String description;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ImageTextItem imageTextItem = this.item;
        long itemChanged = 3 & flags;
        int icon = 0;
        // icon and color stay 0 when there is no item; icon 0 clears the image and color 0 tints nothing.
        int color = 0;
        String label = null;
        // No pending bit or no item leaves the description null, so both texts are cleared when
        // the bit is set.
        if (itemChanged == 0 || imageTextItem == null) {
            description = null;
        } else {
            icon = imageTextItem.icon;
            color = imageTextItem.color;
            label = imageTextItem.label;
            description = imageTextItem.description;
        }
        if (itemChanged != 0) {
            AppCompatImageView iconView = this.iconView;
            iconView.setImageResource(icon);
            View tintedView = this.iconView;
            // The background drawable, not the image, carries the tint; a view with no background
            // is left untinted.
            Drawable background = tintedView.getBackground();
            // Tints the icon's background with the item's color resource.
            if (background != null && color != 0) {
                // API 29 and up use BlendModeColorFilter with SRC_ATOP, while older versions use
                // the PorterDuff overload with SRC_IN.
                if (Build.VERSION.SDK_INT >= 29) {
                    // mutate() gives this view its own drawable state, so the filter does not
                    // spread to other views sharing the same background resource.
                    Drawable mutatedBackground = background.mutate();
                    // color is a color resource id resolved against the view's context; an id that
                    // does not exist makes ContextCompat.getColor throw
                    // Resources.NotFoundException.
                    mutatedBackground.setColorFilter(new BlendModeColorFilter(ContextCompat.getColor(tintedView.getContext(), color), BlendMode.SRC_ATOP));
                } else {
                    background.mutate().setColorFilter(ContextCompat.getColor(tintedView.getContext(), color), PorterDuff.Mode.SRC_IN);
                }
                // Sets the same, now filtered, drawable back on the view.
                tintedView.setBackground(background);
            }
            TextViewBindingAdapter.setText(this.descriptionView, description);
            TextViewBindingAdapter.setText(this.labelView, label);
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
