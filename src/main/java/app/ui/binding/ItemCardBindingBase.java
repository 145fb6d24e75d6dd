/*
 * Holds the card, title, image and subtitle views of the item card layout and the CardItem that
 * the subclass writes into them.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model.CardItem;

public abstract class ItemCardBindingBase extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final CardView cardView;
    /**
     * Public and mutable; changing it schedules nothing until invalidateAll() runs.
     */
    public CardItem item;
    public final AppCompatImageView imageView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;

    public ItemCardBindingBase(View view, CardView cardView, AppCompatTextView titleView, AppCompatImageView imageView, AppCompatTextView subtitleView) {
        // Passes no binding component and 0 observed fields to ViewDataBinding.
        super((Object) null, view, 0);
        this.cardView = cardView;
        this.titleView = titleView;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
    }
}
