/*
 * A volatile reference; read() returns the latest value, which is null until assigned.
 */
package analytics;

/**
 * A stored string of a SessionStore.
 */
public final class StoredString {
    public volatile String value;

    public String read() {
        return value;
    }
}
