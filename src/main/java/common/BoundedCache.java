/*
 * Uses access order, so a read refreshes an entry: with maxSize 2, put a, put b, get a, then put c
 * evicts b.
 */
package common;

import caching.Cache;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps at most maxSize entries, dropping the least recently used.
 */
public final class BoundedCache extends LinkedHashMap implements Cache {
    public final int maxSize;

    public BoundedCache(int maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry eldest) {
        // This is checked after each insert, so with maxSize 0 every new entry is dropped at once.
        return size() > maxSize;
    }
}
