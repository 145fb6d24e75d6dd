/*
 * A map of session values that clearSessionData empties in place, keeping the same map.
 */
package analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Values kept for the current session.
 */
public final class SessionData {
    public final Map<String, Object> values = new HashMap<>();

    public void clearSessionData() {
        values.clear();
    }
}
