/*
 * factory is an anonymous LoadingDialog created once when the class loads.
 */
package loaders;

/**
 * The loader ResourceLoader hands resource URIs to.
 */
public final class DefaultLoaders {
    public static final LoadingDialog factory = new LoadingDialog() {
    };

    private DefaultLoaders() {
    }
}
