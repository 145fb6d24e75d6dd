/*
 * Collects a source through setSource and hands whatever it holds at build() time to a new
 * Outcome; without setSource, that is null.
 */
package builders;

import results.Outcome;

/**
 * Builds an Outcome from its source.
 */
public final class OutcomeBuilder {
    public Object source;

    public void setSource(Object source) {
        this.source = source;
    }

    public Outcome build() {
        return new Outcome(source);
    }
}
