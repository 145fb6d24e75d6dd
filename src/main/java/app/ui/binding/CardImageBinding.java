package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.huawei.mate10.wallpaper.R;

import app.model.WallpaperItem;

import s6.z_2;

public final class CardImageBinding extends CardImageBindingBase {
    public long dirtyFlags;

    public CardImageBinding(View view) {
        // Collects the layout's views once, by index, for the constructor below.
        this(view, L(view, 3, null));
    }

    private CardImageBinding(View view, Object[] bindings) {
        // Indexes 0, 1 and 2 map straight to cardView, imageView and titleView, in that order.
        super(view, (CardView) bindings[0], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1;
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        view.setTag(R.id_2.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        M();
    }

    @Override
    public final void H() {
        long flags;
        String title;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WallpaperItem wallpaperItem = this.item;
        // Only the bits valued 1 and 2 matter, so the constructor's flags 2 triggers the first
        // write. With a null item, wallpaper and title are passed as null.
        long itemChanged = flags & 3;
        String wallpaper = null;
        if (itemChanged == 0 || wallpaperItem == null) {
            title = null;
        } else {
            title = wallpaperItem.title;
            wallpaper = wallpaperItem.wallpaper;
        }
        if (itemChanged != 0) {
            z_2.s(this.imageView, wallpaper);
            z_2.u(this.titleView, title);
        }
    }

    @Override
    public final boolean J() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
