/*
 * Creates a scheduled executor, and takes back a resource to release it.
 */
package pool;

/**
 * A resource created once and released when no longer used.
 */
public interface SharedResource {
    Object newScheduledExecutor();

    void release(Object resource);
}
