/*
 * Builds a cache holder with a DefaultLoader, an empty listener list and a BoundedCache of 20,
 * then passes a ReadyListener bound to this instance to the deferred loader's whenAvailable, which
 * requires it to be a DeferredProxy.
 */
package app.cache;

import caching.Cache;

import common.BoundedCache;

import core.DeferredProxy;

import deferred.Deferred;

import java.util.ArrayList;

import loading.DefaultLoader;
import loading.Loader;

public final class ResourceCache {

    public volatile Loader loader;
    public final ArrayList listeners;
    public volatile Cache cache;


    public ResourceCache(Deferred deferredLoader) {
        this.loader = new DefaultLoader();
        this.listeners = new ArrayList();
        this.cache = new BoundedCache(20);

        final ReadyListener listener = new ReadyListener(this);
        ((DeferredProxy) deferredLoader).whenAvailable(listener);
    }
}
