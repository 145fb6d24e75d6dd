package results;

/**
 * A fetched value with the source it came from.
 */
public final class SourcePair {
    public final Object source;
    public final Object value;

    public SourcePair(Object source, Object value) {
        this.source = source;
        this.value = value;
    }

    public Object getSource() {
        return source;
    }
}
