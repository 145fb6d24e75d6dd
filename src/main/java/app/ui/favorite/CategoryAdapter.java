/*
 * Shows paged CardItem values as cards built from a data-binding layout. onCreateViewHolder
 * inflates the layout and wraps it in a CategoryViewHolder. onBindViewHolder expects that holder
 * type, stores the item in the binding, marks it dirty and flushes the bindings at once. It then
 * installs an ItemTapListener carrying the item and this adapter. One static ScreenModule serves
 * as the diff callback for every instance.
 */
package app.ui.favorite;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.paging.PagingDataAdapter;

import app.ui.binding.ItemCardBinding;

import app.ui.binding.ItemCardBindingBase;

import app.model.CardItem;

import com.huawei.mate10.wallpaper.R;

import app.list.ItemHolder;

import app.screen.ScreenModule;

import kotlin.jvm.internal.Intrinsics;

import app.listener.CategoryListener;

import app.click.ItemTapListener;

public final class CategoryAdapter extends PagingDataAdapter<CardItem, ItemHolder> {
    /**
     * This is static, so every CategoryAdapter passes the same callback object to
     * PagingDataAdapter.
     */
    public static final ScreenModule diffCallback = new ScreenModule();
    public final CategoryListener listener;

    public CategoryAdapter(CategoryListener listener) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a CategoryViewHolder.
        CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
        Object value = getItem(position);
        CardItem item = (CardItem) value;
        ItemCardBinding binding = (ItemCardBinding) categoryHolder.binding;
        binding.item = item;
        synchronized (binding) {
            // Setting bit 1 under the binding's lock marks the item as changed before the binding
            // is notified and rebound.
            binding.dirtyFlags |= 1L;
        }
        binding.notifyChange();
        binding.invalidateAll();
        categoryHolder.itemView.setOnClickListener(new ItemTapListener(item, 1, this));
        // executePendingBindings applies the new item to the views now rather than on the next
        // frame, so a recycled row does not briefly show the previous card.
        categoryHolder.binding.executePendingBindings();
    }

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int noId = ItemCardBindingBase.NO_ID;
        // attachToRoot is false because RecyclerView attaches the returned holder's view itself.
        ItemCardBindingBase binding = (ItemCardBindingBase) DataBindingUtil.inflate(inflater, R.layout.model_category_wallpapers_mate, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new CategoryViewHolder(binding);
    }
}
