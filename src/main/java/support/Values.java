/*
 * Accepts a value and does nothing with it.
 */
package support;

/**
 * Marks a value as used.
 */
public final class Values {
    private Values() {
    }

    public static void use(Object value) {
    }
}
