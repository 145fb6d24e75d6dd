/*
 * VALUE is created once when the class loads and shared by every reader.
 */
package encoders;

/**
 * A shared marker value.
 */
public final class Shared {
    public static final Object VALUE = new Object();

    private Shared() {
    }
}
