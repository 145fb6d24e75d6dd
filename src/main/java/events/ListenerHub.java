/*
 * Registration appends to a CopyOnWriteArrayList, so readers iterate a stable snapshot while
 * others register. Duplicates are kept.
 */
package events;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import listeners.Listener;

/**
 * Keeps registered listeners.
 */
public final class ListenerHub {
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public void register(Listener listener) {
        listeners.add(listener);
    }
}
