/*
 * Looks up flags defined in Flags in a map that callers fill.
 */
package analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Flag values: an override when set, else the flag's default.
 */
public final class AnalyticsConfig {
    public final Map<String, Boolean> overrides = new HashMap<>();

    /**
     * Example: if overrides maps add_aib_param to true, Flags.addAibParam reads true although its
     * default is false, and a name not in the map falls back to the default.
     */
    public boolean isEnabled(String appId, Flag flag) {
        Boolean value = overrides.get(flag.name);
        return value != null ? value : flag.defaultValue;
    }
}
