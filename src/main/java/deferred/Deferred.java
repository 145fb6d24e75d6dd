/*
 * DeferredProxy implements it, queueing handlers until its provider is set.
 */
package deferred;

/**
 * A value that may arrive later; handlers run once it is there.
 */
public interface Deferred {
    void whenAvailable(DeferredHandler handler);
}
