/*
 * Forwards a tap on one row to the owning adapter's listener, together with the row's item.
 */
package app.click;

import android.view.View;

import app.model.CardItem;
import app.ui.favorite.CategoryAdapter;

/**
 * Click listener of one list row; kind picks the role. 1: a category card of a CategoryAdapter
 * (target), handed to the adapter's CategoryListener.
 */
public final class ItemTapListener implements View.OnClickListener {
    public final Object item;
    public final int kind;
    public final Object target;

    public ItemTapListener(Object item, int kind, Object target) {
        this.item = item;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // There is only a default branch, so every kind casts target to CategoryAdapter and item
        // to CardItem; any other type throws ClassCastException.
        switch (this.kind) {
            default:
                ((CategoryAdapter) this.target).listener.onCategoryClick((CardItem) this.item);
                return;
        }
    }
}
