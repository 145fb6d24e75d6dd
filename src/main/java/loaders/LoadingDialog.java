package loaders;

/**
 * A loader of one model type.
 */
public interface LoadingDialog {
}
