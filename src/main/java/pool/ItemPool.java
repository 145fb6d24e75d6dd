/*
 * Keeps a fixed reference to the session tracker whose items it pools.
 */
package pool;

import app.cache.SessionTracker;

/**
 * Pool of a tracker's items.
 */
public final class ItemPool {
    public final SessionTracker owner;

    public ItemPool(SessionTracker owner) {
        this.owner = owner;
    }
}
