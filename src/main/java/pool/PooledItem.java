package pool;

/**
 * An item kept for reuse by a pool.
 */
public final class PooledItem {
}
