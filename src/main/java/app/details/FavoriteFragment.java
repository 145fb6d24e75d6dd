package app.details;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mate10.wallpaper.R;
import com.huawei.mate10.wallpaper.activitys.DetailsActivityMate;

import app.callbacks.ActionCallback;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import app.listeners.OnWallpaperClickListener;
import app.model.WallpaperItem;
import app.screens.ScreenBinding;
import app.ui.favorite.WallpaperAdapter;
import app.wallpaper.ItemViewModel;

/**
 * Grid of favorite wallpapers; a click opens the details activity with that item.
 */
public final class FavoriteFragment extends Fragment implements OnWallpaperClickListener {
    public ItemViewModel itemViewModel;
    public ScreenBinding binding;
    public WallpaperAdapter adapter;

    /**
     * Subscribes to itemViewModel.wallpapers; onCreateView must have run first, because it sets
     * itemViewModel, otherwise this throws.
     */
    @Override
    public final void onResume() {
        super.onResume();
        ItemViewModel itemViewModel = this.itemViewModel;
        if (itemViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemViewModel");
            throw null;
        }
        LifecycleOwner owner = getViewLifecycleOwner();
        ActionCallback callback = new ActionCallback(9, this);
        FunctionObserver observer = new FunctionObserver(3, callback);
        itemViewModel.wallpapers.observe(owner, observer);
    }

    @Override
    public final void onWallpaperClick(WallpaperItem wallpaperItem) {
        Intent intent = new Intent(requireContext(), DetailsActivityMate.class);
        // Tells the details screen it was opened from the favorites list. putExtra accepts the
        // item only because WallpaperItem is Parcelable or Serializable.
        intent.putExtra("fragment_name", "favorite");
        intent.putExtra("model_item", wallpaperItem);
        startActivity(intent);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without a parent, so the layout is not attached here; the returned root is.
        View inflate = layoutInflater.inflate(R.layout.fragment_favorite_mate, null, false);
        // i always holds the id being checked, so the exception at the end names the first missing
        // view.
        int i = R.id.des;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i);
        if (appCompatTextView != null) {
            i = R.id.favorite_icon;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
            if (appCompatImageView != null) {
                i = R.id.favoriteRecycleView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
                if (recyclerView != null) {
                    i = R.id.whoops;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i);
                    if (appCompatTextView2 != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        this.binding = new ScreenBinding(constraintLayout, appCompatTextView, appCompatImageView, recyclerView, appCompatTextView2, 17);
                        FragmentActivity activity = requireActivity();
                        // The ViewModel is keyed to the host activity as owner, not to this
                        // fragment.
                        this.itemViewModel = (ItemViewModel) new ViewModelProvider((ViewModelStoreOwner) activity).get(ItemViewModel.class);
                        this.adapter = new WallpaperAdapter(this);
                        ScreenBinding screenBinding = this.binding;
                        if (screenBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView recyclerView2 = (RecyclerView) screenBinding.recyclerView;
                        // Column count comes from a resource, so configuration qualifiers can
                        // change it.
                        int integer = getResources().getInteger(R.integer.span_grid);
                        recyclerView2.setLayoutManager(new GridLayoutManager(requireContext(), integer));
                        ScreenBinding screenBinding2 = this.binding;
                        if (screenBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView recyclerView3 = (RecyclerView) screenBinding2.recyclerView;
                        WallpaperAdapter wallpaperAdapter = this.adapter;
                        // The adapter is created just above, so this branch is not reached in this
                        // method.
                        if (wallpaperAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        recyclerView3.setAdapter(wallpaperAdapter);
                        ScreenBinding screenBinding3 = this.binding;
                        if (screenBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Every layout variant of the shared binding keeps its root in the same field.
                        ConstraintLayout root;
                        switch (screenBinding3.kind) {
                            case 16:
                                root = (ConstraintLayout) screenBinding3.root;
                                break;
                            default:
                                root = (ConstraintLayout) screenBinding3.root;
                                break;
                        }
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        // Reached when any of the four child views is absent; the message carries that view's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
