/*
 * A volatile long, so reads and writes are atomic and seen across threads.
 */
package analytics;

/**
 * A stored long of a SessionStore.
 */
public final class StoredLong {
    public volatile long value;

    public void setValue(long value) {
        this.value = value;
    }
}
