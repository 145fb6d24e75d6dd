/*
 * Records the source a fetch outcome came from, fixed at construction.
 */
package results;

/**
 * The outcome of a fetch, with its source.
 */
public final class Outcome {
    public final Object source;

    public Outcome(Object source) {
        this.source = source;
    }
}
