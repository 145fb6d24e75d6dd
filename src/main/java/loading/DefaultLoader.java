package loading;

/**
 * The loader a ResourceCache starts with, until its deferred loader is available.
 */
public final class DefaultLoader implements Loader {
}
