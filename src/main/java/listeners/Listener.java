package listeners;

/**
 * A listener kept by a ListenerHub.
 */
public interface Listener {
}
