/*
 * A static factory that passes both values through the fragment's arguments Bundle rather than
 * constructor parameters.
 */
package factory;

import android.os.Bundle;

import app.details.DetailsFragment;
import app.model.WallpaperItem;

/** Makes a DetailsFragment for a wallpaper list type ("wallpapersType") opened on one item ("item"). */
public final class DetailsFragmentFactory {
    private DetailsFragmentFactory() {
    }

    public static DetailsFragment newInstance(String wallpapersType, WallpaperItem item) {
        DetailsFragment fragment = new DetailsFragment();
        Bundle arguments = new Bundle();
        arguments.putString("wallpapersType", wallpapersType);
        arguments.putParcelable("item", item);
        // Arguments set here are kept by the fragment manager and restored when the fragment is
        // recreated, which plain fields would not survive.
        fragment.setArguments(arguments);
        return fragment;
    }
}
