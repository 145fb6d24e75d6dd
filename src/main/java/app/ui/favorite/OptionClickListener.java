/*
 * Sends a click on a fab row to the adapter's listener, treated as a DetailsFragment, by calling
 * onFabItemClick with the stored item. The type picks a switch case, but type 0 and every other
 * value perform the same null checks and the same call. For example, types 0 and 7 both call
 * onFabItemClick(item).
 */
package app.ui.favorite;

import android.view.View;

import app.model.FabItem;

import app.details.DetailsFragment;

import kotlin.jvm.internal.Intrinsics;

import app.listener.FabListener;

public final class OptionClickListener implements View.OnClickListener {
    public final int type;
    public final FabItem item;
    public final WallpaperAdapter owner;

    public OptionClickListener(WallpaperAdapter owner, FabItem item, int type) {
        this.type = type;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        FabItem item = this.item;
        WallpaperAdapter owner = this.owner;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                ((DetailsFragment) (FabListener) owner.listener).onFabItemClick(item);
                return;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                ((DetailsFragment) (FabListener) owner.listener).onFabItemClick(item);
                return;
        }
    }
}
