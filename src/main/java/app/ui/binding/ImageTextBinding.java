package app.ui.binding;

import android.graphics.BlendMode;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.huawei.mate10.wallpaper.R;

import app.model.ImageTextItem;

import s6.z_2;

public final class ImageTextBinding extends ImageTextBindingBase {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    public final AppCompatTextView descriptionView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // linearLayout is paired with index 4, which the constructor never reads into a field.
        sparseIntArray.put(R.id_2.linearLayout, 4);
    }

    public ImageTextBinding(View view) {
        // Collects the layout's views once, by index, for the constructor below.
        this(view, L(view, 5, viewIdMap));
    }

    private ImageTextBinding(View view, Object[] bindings) {
        super(view, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1;
        this.iconView.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        // descriptionView exists only in this subclass and is taken from index 3.
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[3];
        this.descriptionView = appCompatTextView;
        appCompatTextView.setTag(null);
        this.labelView.setTag(null);
        view.setTag(R.id_2.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        M();
    }

    @Override
    public final void H() {
        long flags;
        String description;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ImageTextItem imageTextItem = this.item;
        long itemChanged = 3 & flags;
        int icon = 0;
        // icon and color stay 0 when there is no item, and they are still passed on below.
        int color = 0;
        String label = null;
        if (itemChanged == 0 || imageTextItem == null) {
            description = null;
        } else {
            icon = imageTextItem.icon;
            color = imageTextItem.color;
            label = imageTextItem.label;
            description = imageTextItem.description;
        }
        if (itemChanged != 0) {
            AppCompatImageView appCompatImageView = this.iconView;
            appCompatImageView.setImageResource(icon);
            View view = this.iconView;
            Drawable background = view.getBackground();
            // Tints the icon's background with the item's color resource.
            if (background != null) {
                // BlendMode exists only from API 29, so older releases use the PorterDuff
                // overload. The newer branch uses SRC_ATOP and the older one SRC_IN.
                if (Build.VERSION.SDK_INT >= 29) {
                    // mutate() gives this view its own drawable state, so the filter does not
                    // spread to other views sharing the same background.
                    Drawable mutate = background.mutate();
                    a8.m_2.m();
                    mutate.setColorFilter(a8.m_2.e(c0.i_2.b(view.getContext(), color), BlendMode.SRC_ATOP));
                } else {
                    background.mutate().setColorFilter(c0.i_2.b(view.getContext(), color), PorterDuff.Mode.SRC_IN);
                }
                view.setBackground(background);
            }
            // Text is written whether or not there was a background to tint.
            z_2.u(this.descriptionView, description);
            z_2.u(this.labelView, label);
        }
    }

    @Override
    public final boolean J() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
