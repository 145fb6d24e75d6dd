package app.ui.favorite;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemCardBinding;

import app.ui.binding.ItemCardBindingBase;

import app.model.CardItem;

import com.huawei.mate10.wallpaper.R;

import app.paging.PagedItemsAdapter;

import app.paging.PagedItemsDiffer;

import app.list.ItemHolder;

import app.screen.ScreenModule;

import app.checks.ParamChecks;

import app.listener.CategoryListener;

import app.click.ItemTapListener;

/**
 * Paged adapter for CardItem cards. Taps go to an ItemTapListener that holds this adapter.
 */
public final class CategoryAdapter extends PagedItemsAdapter {
    public static final ScreenModule diffCallback = new ScreenModule();
    public final CategoryListener listener;

    public CategoryAdapter(CategoryListener listener) {
        super();
        ParamChecks.checkParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int position) {
        CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
        PagedItemsDiffer itemsDiffer = differ;
        itemsDiffer.getClass();
        Object value;
        // The flag is set only while the item is being read
        try {
            itemsDiffer.gettingItem = true;
            value = itemsDiffer.presenter.get(position);
        } finally {
            itemsDiffer.gettingItem = false;
        }
        // Every paged item must be a CardItem; any other type throws ClassCastException here.
        CardItem item = (CardItem) value;
        ItemCardBinding binding = (ItemCardBinding) categoryHolder.binding;
        binding.item = item;
        synchronized (binding) {
            // Setting bit 1 under the binding's lock marks the item as changed before notifyUpdate
            // and rebind read the flags.
            binding.dirtyFlags |= 1L;
        }
        binding.notifyUpdate();
        binding.rebind();
        categoryHolder.itemView.setOnClickListener(new ItemTapListener(item, 1, this));
        // Runs last, after the item and click listener are set on the recycled view.
        categoryHolder.binding.executePending();
    }

    @Override
    public final ItemHolder onCreateViewHolder(RecyclerView parent) {
        ParamChecks.checkParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int noId = ItemCardBindingBase.NO_ID;
        // The inflated binding must be an ItemCardBindingBase, and onBindViewHolder casts it
        // further to ItemCardBinding.
        ItemCardBindingBase binding = (ItemCardBindingBase) androidx.databinding.b_2.a(inflater, R.layout.model_category_wallpapers_mate, parent);
        ParamChecks.checkValue(binding, "inflate(...)");
        return new CategoryViewHolder(binding);
    }
}
