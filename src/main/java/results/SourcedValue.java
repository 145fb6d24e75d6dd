/*
 * Keeps the source a fetched value came from; getSource returns that same reference.
 */
package results;

/**
 * A fetched value with the source it came from.
 */
public final class SourcedValue {
    public final Object source;

    public SourcedValue(Object source) {
        this.source = source;
    }

    public Object getSource() {
        return source;
    }
}
