package app.ui.binding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import coil.target.ImageViewTarget;

import com.huawei.mate10.wallpaper.R;

import app.model.WallpaperItem;

import m9.w_2;

public final class ItemWallpaperBinding extends ItemImageBindingBase {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // The favorite view is paired with index 2, the slot the constructor reads as imageView.
        sparseIntArray.put(R.id_2.favorite, 2);
    }

    public ItemWallpaperBinding(View view) {
        // Collects the layout's views once, by index, for the constructor below.
        this(view, L(view, 3, viewIdMap));
    }

    private ItemWallpaperBinding(View view, Object[] bindings) {
        // Index 2 becomes imageView and index 1 becomes thumbView. Only thumbView and the root
        // card get their tags cleared.
        super(view, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1]);
        this.dirtyFlags = -1;
        this.thumbView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        view.setTag(R.id_2.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        M();
    }

    @Override
    public final void H() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WallpaperItem wallpaperItem = this.item;
        // The constructor's flags 2 gives itemChanged 2, so the first H() issues a load; flags 0
        // skips it.
        long itemChanged = flags & 3;
        String wallpaper = null;
        if (!(itemChanged == 0 || wallpaperItem == null)) {
            wallpaper = wallpaperItem.wallpaper;
        }
        if (itemChanged != 0) {
            AppCompatImageView appCompatImageView = this.thumbView;
            // Every changed pass starts a new request aimed through Coil's ImageViewTarget at
            // thumbView. imageView is never loaded by this method.
            Uri uri = Uri.parse(wallpaper);
            p2.n_2 imageLoader = w_2.n(appCompatImageView.getContext());
            z2.g_2 imageRequestBuilder = new z2.g_2(appCompatImageView.getContext());
            imageRequestBuilder.c = uri;
            imageRequestBuilder.d = new ImageViewTarget(appCompatImageView);
            imageRequestBuilder.H = null;
            imageRequestBuilder.I = null;
            imageRequestBuilder.O = 0;
            imageRequestBuilder.m = new c3.a_2(100);
            imageRequestBuilder.z = R.drawable.load;
            imageRequestBuilder.A = null;
            imageRequestBuilder.B = R.drawable.error_img;
            imageRequestBuilder.C = null;
            a3.f_2 imageSizes = new a3.f_2(new a3.a_2(450), new a3.a_2(1000));
            imageRequestBuilder.G = new a3.d_2(imageSizes);
            imageRequestBuilder.H = null;
            imageRequestBuilder.I = null;
            imageRequestBuilder.O = 0;
            imageLoader.b(imageRequestBuilder.a());
        }
    }

    @Override
    public final boolean J() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
