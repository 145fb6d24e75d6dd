package loading;

/**
 * Loads the resources a ResourceCache keeps.
 */
public interface Loader {
}
