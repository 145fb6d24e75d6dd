package caching;

/**
 * A cache of loaded entries.
 */
public interface Cache {
}
