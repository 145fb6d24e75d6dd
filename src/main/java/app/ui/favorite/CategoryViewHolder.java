/*
 * Keeps an ItemCardBindingBase and hands its root view to ItemHolder, so binding code can reach
 * it.
 */
package app.ui.favorite;

import app.ui.binding.ItemCardBindingBase;

import app.list.ItemHolder;

public final class CategoryViewHolder extends ItemHolder {
    public final ItemCardBindingBase binding;

    public CategoryViewHolder(ItemCardBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
