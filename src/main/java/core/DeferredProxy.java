/*
 * Implements Deferred with a provider field that is read under a lock and a list of handlers
 * waiting for it.
 */
package core;

import deferred.Deferred;
import deferred.DeferredHandler;
import deferred.ValueProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs a handler at once with the value provider when one is set; until then keeps it in
 * pending.
 */
public final class DeferredProxy implements Deferred {
    public ValueProvider provider;
    public final List<DeferredHandler> pending = new ArrayList<>();

    @Override
    public void whenAvailable(DeferredHandler handler) {
        ValueProvider current;
        // Reading provider and queueing share one lock on this object. This method never drains
        // pending, so a queued handler runs only if other code does so.
        synchronized (this) {
            current = provider;
            if (current == null) {
                pending.add(handler);
                return;
            }
        }
        // The handler runs outside the lock, so a slow handler does not block other callers of
        // whenAvailable.
        handler.handle(current);
    }
}
