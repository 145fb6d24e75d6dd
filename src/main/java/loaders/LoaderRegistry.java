package loaders;

/**
 * The registry a LoaderFactory builds its loader from.
 */
public final class LoaderRegistry {
}
