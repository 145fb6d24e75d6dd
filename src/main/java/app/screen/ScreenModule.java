/*
 * DiffUtil calls areItemsTheSame first and areContentsTheSame only for pairs it matched, so a card
 * still at the same position with a changed field is rebound in place rather than removed and
 * inserted.
 */
package app.screen;

import androidx.recyclerview.widget.DiffUtil;

import app.model.CardItem;

/**
 * Diff callback of the category cards: a card keeps its identity by its place in the JSON file
 * and is unchanged while all its fields are equal.
 */
public final class ScreenModule extends DiffUtil.ItemCallback<CardItem> {
    @Override
    public boolean areItemsTheSame(CardItem oldItem, CardItem newItem) {
        return oldItem.position == newItem.position;
    }

    @Override
    public boolean areContentsTheSame(CardItem oldItem, CardItem newItem) {
        return oldItem.equals(newItem);
    }
}
