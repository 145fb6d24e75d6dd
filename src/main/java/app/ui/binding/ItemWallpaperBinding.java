/*
 * Binds a WallpaperItem to a card thumbnail by queueing a Coil image request for the item's image
 * string. The view with id favorite is looked up by id at index 2 and kept as imageView, and index
 * 1 is the thumbnail. executeBindings() consumes the dirty flags under the lock and builds a fresh
 * request each time an item bit is set, so the thumbnail reloads on every invalidateAll().
 */
package app.ui.binding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.huawei.mate10.wallpaper.R;

import app.model.WallpaperItem;

public final class ItemWallpaperBinding extends ItemImageBindingBase {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray idMap = new SparseIntArray();
        viewIdMap = idMap;
        idMap.put(R.id.favorite, 2);
    }

    public ItemWallpaperBinding(View view) {
        // Collects the layout's views once, by index, for the constructor below.
        this(view, mapBindings(null, view, 3, null, viewIdMap));
    }

    private ItemWallpaperBinding(View view, Object[] bindings) {
        // The base takes imageView first, so index 2, the favorite view, becomes imageView and
        // index 1 becomes thumbView.
        super(view, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1]);
        this.dirtyFlags = -1;
        this.thumbView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WallpaperItem wallpaperItem = this.item;
        // The constructor's flags 2 gives itemChanged 2, so the first executeBindings() issues a load; flags 0
        // skips it.
        long itemChanged = flags & 3;
        String wallpaper = null;
        if (!(itemChanged == 0 || wallpaperItem == null)) {
            wallpaper = wallpaperItem.image;
        }
        if (itemChanged != 0) {
            AppCompatImageView thumbView = this.thumbView;
            // Uri.parse is skipped for a null image, so the request then carries null data.
            Uri uri = wallpaper != null ? Uri.parse(wallpaper) : null;
            // Uses the shared Coil loader reached through the thumbnail's context.
            ImageLoader imageLoader = Coil.imageLoader(thumbView.getContext());
            ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(thumbView.getContext());
            imageRequestBuilder.data(uri);
            imageRequestBuilder.target(thumbView);
            // Crossfade lasts 100 ms; the load drawable shows until the request ends and error_img
            // replaces it on failure.
            imageRequestBuilder.crossfade(100);
            imageRequestBuilder.placeholder(R.drawable.load);
            imageRequestBuilder.error(R.drawable.error_img);
            // Decodes at 450 by 1000 pixels whatever size the view is measured at.
            imageRequestBuilder.size(450, 1000);
            // enqueue returns at once and the image arrives asynchronously; a newer request on the
            // same target takes its place.
            imageLoader.enqueue(imageRequestBuilder.build());
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Rejects every variable id; the item is set through the public field.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
