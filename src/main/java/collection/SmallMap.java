/*
 * A LinkedHashMap that keeps insertion order and starts at the given capacity.
 */
package collection;

import java.util.LinkedHashMap;

/**
 * A map sized for few entries.
 */
public final class SmallMap extends LinkedHashMap {
    public SmallMap(int capacity) {
        super(capacity);
    }
}
