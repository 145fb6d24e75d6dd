/*
 * Holds the icon and label views of the image-text layout and the ImageTextItem bound into them;
 * the subclass keeps the description view itself.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model.ImageTextItem;

public abstract class ImageTextBindingBase extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final AppCompatImageView iconView;
    /**
     * Public and set directly; invalidateAll() must follow for the views to update.
     */
    public ImageTextItem item;
    public final AppCompatTextView labelView;

    public ImageTextBindingBase(View view, AppCompatImageView iconView, AppCompatTextView labelView) {
        super((Object) null, view, 0);
        this.iconView = iconView;
        this.labelView = labelView;
    }
}
