/*
 * Takes a Listener through the single method addListener, returning nothing.
 */
package listeners;

/**
 * Takes listeners.
 */
public interface ListenerRegistry {
    void addListener(Listener listener);
}
