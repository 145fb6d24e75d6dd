/*
 * Stores a deferred value into the owning ResourceCache.
 */
package app.cache;

import deferred.DeferredHandler;
import deferred.ValueProvider;

import loading.Loader;

/**
 * Once the deferred value is available, it becomes the cache's loader.
 */
public final class ReadyListener implements DeferredHandler {
    public final ResourceCache owner;

    public ReadyListener(ResourceCache owner) {
        this.owner = owner;
    }

    @Override
    public void handle(ValueProvider provider) {
        // The cast throws ClassCastException if the value is not a Loader; each call replaces the
        // previous loader.
        owner.loader = (Loader) provider.get();
    }
}
