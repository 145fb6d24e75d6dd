/*
 * create receives a LoaderRegistry and returns a LoadingDialog, which ResourceLoader also
 * implements.
 */
package loaders;

/**
 * Builds a loader.
 */
public interface LoaderFactory {
    LoadingDialog create(LoaderRegistry registry);
}
