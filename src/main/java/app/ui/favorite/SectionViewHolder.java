package app.ui.favorite;

import app.ui.binding.CardImageBindingBase;

import app.list.ItemHolder;

/**
 * Keeps a CardImageBindingBase and hands its root view to ItemHolder as the row's item view.
 */
public final class SectionViewHolder extends ItemHolder {
    public final CardImageBindingBase binding;

    public SectionViewHolder(CardImageBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
