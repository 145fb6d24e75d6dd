/*
 * Reads readiness and size from an entry passed as a plain object.
 */
package transport;

/**
 * Reads the state of a pooled entry.
 */
public interface EntryInspector {
    boolean isReady(Object entry);

    int getSize(Object entry);
}
