/*
 * Single shared instance; the private constructor prevents any other instance.
 */
package streams;

/**
 * A source that emits nothing.
 */
public final class EmptySource {
    public static final EmptySource INSTANCE = new EmptySource();

    private EmptySource() {
    }
}
