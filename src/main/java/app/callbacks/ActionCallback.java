/*
 * A one-argument callback dispatched on kind. Its only branch filters a wallpaper list by the
 * stored favourite flags, then gives the favourites screen its list and toggles the empty-state
 * views.
 */
package app.callbacks;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.details.FavoriteFragment;
import app.model.WallpaperItem;
import app.prefs.FavoritePrefs;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callback; kind picks the role. 9: the favourites screen (target) got the wallpaper
 * list: it shows the ones marked favourite, or the "whoops" text when there are none.
 */
public final class ActionCallback implements Function1<Object, Unit> {
    public final int kind;
    public final Object target;

    public ActionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke(Object value) {
        // The switch has only a default branch, so every kind runs the favourites code.
        switch (this.kind) {
            default:
                FavoriteFragment fragment = (FavoriteFragment) this.target;
                List<WallpaperItem> favorites = new ArrayList<>();
                // A null list counts as empty, so the three empty-state views become visible.
                if (value != null) {
                    for (Object element : (List<?>) value) {
                        WallpaperItem item = (WallpaperItem) element;
                        // Example: with ids 1, 2 and 3 and only wallpaper_2_favorite set, one item
                        // is kept and the empty-state views are hidden. requireContext throws if
                        // the fragment is not attached.
                        if (FavoritePrefs.isFavorite(fragment.requireContext(), item.getId())) {
                            favorites.add(item);
                        }
                    }
                }
                fragment.adapter.setList(favorites);
                int emptyVisibility = favorites.isEmpty() ? View.VISIBLE : View.GONE;
                fragment.binding.whoops.setVisibility(emptyVisibility);
                fragment.binding.des.setVisibility(emptyVisibility);
                fragment.binding.favoriteIcon.setVisibility(emptyVisibility);
                return Unit.INSTANCE;
        }
    }
}
