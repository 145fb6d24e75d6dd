package m6;

/**
 * Null check of the values a provider returns.
 */
public final class g_2 {
    public static void f(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
