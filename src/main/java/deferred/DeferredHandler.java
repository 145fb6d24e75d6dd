/*
 * DeferredProxy calls handle at once, or keeps the handler in pending.
 */
package deferred;

/**
 * Runs with the provider of a deferred value once it is available.
 */
public interface DeferredHandler {
    void handle(ValueProvider provider);
}
