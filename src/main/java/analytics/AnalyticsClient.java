/*
 * Holds the runtime object passed at construction in a final field.
 */
package analytics;

/**
 * A client of the analytics runtime.
 */
public final class AnalyticsClient {
    public final Object runtime;

    public AnalyticsClient(Object runtime) {
        this.runtime = runtime;
    }
}
