/*
 * Holds one value fixed at construction; unwrap returns that same reference unchanged.
 */
package messages;

/**
 * A message wrapping one value.
 */
public final class SourceMessage {
    public final Object value;

    public SourceMessage(Object value) {
        this.value = value;
    }

    public Object unwrap() {
        return value;
    }
}
