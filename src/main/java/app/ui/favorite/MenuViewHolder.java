package app.ui.favorite;

import app.ui.binding.ItemImageBindingBase;

import app.list.ItemHolder;

/**
 * Keeps an ItemImageBindingBase and hands its root view to ItemHolder as the row's item view.
 */
public final class MenuViewHolder extends ItemHolder {
    public final ItemImageBindingBase binding;

    public MenuViewHolder(ItemImageBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
