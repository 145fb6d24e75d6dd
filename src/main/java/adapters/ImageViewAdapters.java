/*
 * Starts an asynchronous Coil load of an address into an image view.
 */
package adapters;

import android.widget.ImageView;

import coil.Coil;
import coil.request.ImageRequest;

/**
 * The app's image binding adapter: loads the given address (such as
 * file:///android_asset/wallpapers/...) into the view through Coil.
 */
public final class ImageViewAdapters {
    public static void loadImage(ImageView imageView, String url) {
        ImageRequest request = new ImageRequest.Builder(imageView.getContext()).data(url).target(imageView).build();
        // enqueue returns at once; Coil sets the image on the target view when the load finishes.
        Coil.imageLoader(imageView.getContext()).enqueue(request);
    }
}
