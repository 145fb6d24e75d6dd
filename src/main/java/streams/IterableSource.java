/*
 * Holds an iterable of items together with an int kind, both fixed at construction.
 */
package streams;

/**
 * A source that emits the items of an Iterable.
 */
public final class IterableSource {
    public final int kind;
    public final Iterable items;

    public IterableSource(int kind, Iterable items) {
        this.kind = kind;
        this.items = items;
    }
}
