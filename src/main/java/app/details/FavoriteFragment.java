/*
 * Shows wallpapers from ItemViewModel.wallpapers in a grid and opens the details screen for a
 * tapped one. onCreateView inflates the layout and checks that each required child view exists. It
 * then wraps those views in a ScreenBinding, fetches the activity-scoped ItemViewModel and
 * attaches a WallpaperAdapter built with this fragment. onResume then observes the view model's
 * wallpapers, so it depends on onCreateView having set itemViewModel. A click starts
 * DetailsActivityMate with the chosen item.
 */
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

public final class FavoriteFragment extends Fragment implements OnWallpaperClickListener {
    public ItemViewModel itemViewModel;
    public ScreenBinding binding;
    /**
     * Built with this fragment as the listener argument, which is how taps can reach
     * onWallpaperClick.
     */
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
        // Observing with the view lifecycle owner stops delivery when the fragment's view is
        // destroyed, not only when the fragment itself is.
        LifecycleOwner owner = getViewLifecycleOwner();
        ActionCallback callback = new ActionCallback(9, this);
        // Each call wraps a new ActionCallback holding this fragment in a new FunctionObserver,
        // and that observer is what LiveData calls with wallpaper values.
        FunctionObserver observer = new FunctionObserver(3, callback);
        itemViewModel.wallpapers.observe(owner, observer);
    }

    @Override
    public final void onWallpaperClick(WallpaperItem wallpaperItem) {
        Intent intent = new Intent(requireContext(), DetailsActivityMate.class);
        // The intent carries two extras: a screen tag of "favorite" and the tapped item itself.
        intent.putExtra("fragment_name", "favorite");
        intent.putExtra("model_item", wallpaperItem);
        startActivity(intent);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // A null parent means the root's XML layout params are not resolved against container; the
        // fragment framework attaches the returned view itself.
        View inflatedView = inflater.inflate(R.layout.fragment_favorite_mate, null, false);
        // viewId always holds the id being checked, so the exception at the end names the first missing
        // view.
        int viewId = R.id.des;
        AppCompatTextView des = (AppCompatTextView) ViewBindings.findChildViewById(inflatedView, viewId);
        if (des != null) {
            viewId = R.id.favorite_icon;
            AppCompatImageView favoriteIcon = (AppCompatImageView) ViewBindings.findChildViewById(inflatedView, viewId);
            if (favoriteIcon != null) {
                viewId = R.id.favoriteRecycleView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflatedView, viewId);
                if (recyclerView != null) {
                    viewId = R.id.whoops;
                    AppCompatTextView whoops = (AppCompatTextView) ViewBindings.findChildViewById(inflatedView, viewId);
                    if (whoops != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflatedView;
                        this.binding = new ScreenBinding(constraintLayout, des, favoriteIcon, recyclerView, whoops, 17);
                        FragmentActivity activity = requireActivity();
                        // The provider is keyed by the hosting activity, so other fragments of the
                        // same activity receive the same ItemViewModel instance and its data.
                        this.itemViewModel = (ItemViewModel) new ViewModelProvider((ViewModelStoreOwner) activity).get(ItemViewModel.class);
                        this.adapter = new WallpaperAdapter(this);
                        ScreenBinding bindingForLayout = this.binding;
                        if (bindingForLayout == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView recyclerForLayout = (RecyclerView) bindingForLayout.recyclerView;
                        // Read from the span_grid integer resource, so the column count follows
                        // whichever resource qualifiers match the device.
                        int spanCount = getResources().getInteger(R.integer.span_grid);
                        recyclerForLayout.setLayoutManager(new GridLayoutManager(requireContext(), spanCount));
                        ScreenBinding bindingForAdapter = this.binding;
                        if (bindingForAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView recyclerForAdapter = (RecyclerView) bindingForAdapter.recyclerView;
                        WallpaperAdapter wallpaperAdapter = this.adapter;
                        if (wallpaperAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        // The layout manager is set before the adapter; RecyclerView lays out no
                        // items until both are present.
                        recyclerForAdapter.setAdapter(wallpaperAdapter);
                        ScreenBinding bindingForRoot = this.binding;
                        if (bindingForRoot == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Every layout variant of the shared binding keeps its root in the same field.
                        ConstraintLayout root;
                        // Both cases read root, so the binding's kind value has no effect on the
                        // view returned.
                        switch (bindingForRoot.kind) {
                            case 16:
                                root = (ConstraintLayout) bindingForRoot.root;
                                break;
                            default:
                                root = (ConstraintLayout) bindingForRoot.root;
                                break;
                        }
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        // Reached when any lookup returned null. For example, with the recycler view missing, the
        // first two lookups succeed, viewId is R.id.favoriteRecycleView, and its resource name
        // ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(viewId)));
    }
}
