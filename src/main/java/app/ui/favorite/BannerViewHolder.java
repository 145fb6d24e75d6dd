/*
 * Keeps an ImageTextBindingBase and hands its root view to ItemHolder as the row's item view.
 */
package app.ui.favorite;

import app.ui.binding.ImageTextBindingBase;

import app.list.ItemHolder;

public final class BannerViewHolder extends ItemHolder {
    public final ImageTextBindingBase binding;

    public BannerViewHolder(ImageTextBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
