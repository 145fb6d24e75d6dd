/*
 * Binds a FabItem to a floating action button and a label: the icon resource goes to the button
 * image, the color string to its background tint, and the label to the text view. Pending state
 * lives in dirtyFlags, which the constructor and invalidateAll() set to 2 and executeBindings()
 * reads and clears under the lock before writing any view. Setting the item field alone changes
 * nothing until invalidateAll() runs.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.huawei.mate10.wallpaper.R;

import app.model.FabItem;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class FabItemBinding extends FabItemBindingBase {
    public long dirtyFlags;

    public FabItemBinding(View view) {
        // Collects the layout's views once, by index, for the constructor below.
        this(view, mapBindings(null, view, 3, null, null));
    }

    private FabItemBinding(View view, Object[] bindings) {
        // Index 0 is the layout root; it is cleared of its tag but not kept.
        super(view, (FloatingActionButton) bindings[1], (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1;
        this.fab.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        int icon;
        String color;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FabItem fabItem = this.item;
        // Only the constructor and invalidateAll() set bits in this mask, both to 2, so after
        // construction itemChanged is 2 or 0.
        long itemChanged = flags & 3;
        String label = null;
        // A missing item leaves the icon 0 and the color and label null, which still reach the
        // views below when the bit is set.
        if (itemChanged == 0 || fabItem == null) {
            icon = 0;
            color = null;
        } else {
            color = fabItem.color;
            icon = fabItem.icon;
            label = fabItem.label;
        }
        if (itemChanged != 0) {
            FloatingActionButton iconButton = this.fab;
            // With no item this receives 0.
            iconButton.setImageResource(icon);
            FloatingActionButton tintedButton = this.fab;
            // color must be a string Color.parseColor accepts, such as "#FF0000" or a named color.
            // Any other string makes it throw IllegalArgumentException.
            // Without an item the tint stays as it is.
            if (color != null) {
                tintedButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(color)));
            }
            // A null label empties the text view.
            TextViewBindingAdapter.setText(this.labelView, label);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings() takes the flags.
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
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }
}
