/*
 * get returns an untyped Object, so callers must cast the value.
 */
package deferred;

/**
 * Supplies a deferred value.
 */
public interface ValueProvider {
    Object get();
}
