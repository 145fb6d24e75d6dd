/*
 * Reports whether a pooled entry is ready and how large it is.
 */
package pool;

/**
 * An entry of a pool: whether it is ready and its size.
 */
public interface PooledEntry {
    boolean isReady();

    int getSize();
}
