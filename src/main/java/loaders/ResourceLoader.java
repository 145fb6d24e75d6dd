/*
 * Stores the Resources and the LoadingDialog it hands URIs to. Both are final and assigned once in
 * the constructor, with no null checks.
 */
package loaders;

import android.content.res.Resources;

/**
 * Loads resources by id through the loader of their URIs.
 */
public final class ResourceLoader implements LoadingDialog {
    public final Resources resources;
    public final LoadingDialog uriLoader;

    public ResourceLoader(Resources resources, LoadingDialog uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }
}
