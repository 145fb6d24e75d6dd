/*
 * A volatile boolean, so a set on one thread is seen by later gets on other threads.
 */
package analytics;

/**
 * A stored boolean of a SessionStore.
 */
public final class StoredFlag {
    private volatile boolean value;

    public boolean get() {
        return value;
    }

    public void set(boolean value) {
        this.value = value;
    }
}
