/*
 * Immutable flag definition; name is the key AnalyticsConfig looks up in its overrides.
 */
package analytics;

/**
 * A named feature flag with its default.
 */
public final class Flag {
    public final String name;
    public final boolean defaultValue;

    public Flag(String name, boolean defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
