/*
 * apply takes and returns an untyped Object, so callers must cast.
 */
package listeners;

/**
 * Maps a result to another value.
 */
public interface ResultListener {
    Object apply(Object value);
}
