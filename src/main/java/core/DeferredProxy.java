package core;

import deferred.Deferred;
import deferred.DeferredHandler;
import deferred.ValueProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds handlers until the value provider is set, then runs them with it; later handlers run at
 * once.
 */
public final class DeferredProxy implements Deferred {
    public ValueProvider provider;
    public final List<DeferredHandler> pending = new ArrayList<>();

    @Override
    public void whenAvailable(DeferredHandler handler) {
        ValueProvider current;
        synchronized (this) {
            current = provider;
            if (current == null) {
                pending.add(handler);
                return;
            }
        }
        handler.handle(current);
    }

    public void set(ValueProvider provider) {
        List<DeferredHandler> handlers;
        synchronized (this) {
            this.provider = provider;
            handlers = new ArrayList<>(pending);
            pending.clear();
        }
        for (DeferredHandler handler : handlers) {
            handler.handle(provider);
        }
    }
}
