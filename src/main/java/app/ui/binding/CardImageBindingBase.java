/*
 * Holds the card, image and title views of the card layout and the WallpaperItem that the subclass
 * binds into them.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model.WallpaperItem;

public abstract class CardImageBindingBase extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final CardView cardView;
    public final AppCompatImageView imageView;
    /**
     * Public and mutable; changing it does not by itself schedule a rebind.
     */
    public WallpaperItem item;
    public final AppCompatTextView titleView;

    public CardImageBindingBase(View view, CardView cardView, AppCompatImageView imageView, AppCompatTextView titleView) {
        // Passes no binding component and 0 observed fields, so the subclass's onFieldChange has
        // nothing to report.
        super((Object) null, view, 0);
        this.cardView = cardView;
        this.imageView = imageView;
        this.titleView = titleView;
    }
}
