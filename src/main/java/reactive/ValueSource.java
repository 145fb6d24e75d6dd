/*
 * Wraps one value; of is a factory that builds a new source on every call and caches nothing.
 */
package reactive;

/**
 * A source that emits one value.
 */
public final class ValueSource {
    public final Object value;

    public ValueSource(Object value) {
        this.value = value;
    }

    public static ValueSource of(Object value) {
        return new ValueSource(value);
    }
}
