package app.ui.favorite;

import app.ui.binding.FabItemBindingBase;

import app.list.ItemHolder;

/**
 * Keeps a FabItemBindingBase and hands its root view to ItemHolder as the row's item view.
 */
public final class ItemViewHolder extends ItemHolder {
    public final FabItemBindingBase binding;

    public ItemViewHolder(FabItemBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
