/*
 * Records events in a list and user properties in a map; both writing methods are synchronized on
 * the instance.
 */
package analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Records logged events and user properties.
 */
public final class EventService {
    public final List<Bundle> events = new ArrayList<>();
    public final Map<String, Object> userProperties = new HashMap<>();

    public synchronized void setUserProperty(long timestamp, Object value, String origin, String name) {
        // A later value for the same name replaces the earlier one.
        userProperties.put(name, value);
    }

    public synchronized void logEvent(long timestamp, Bundle params, String origin, String name) {
        // Copying first leaves the caller's bundle unchanged, and the three keys put next override
        // any keys of the same name in params.
        Bundle event = new Bundle(params);
        event.putString("name", name);
        event.putString("origin", origin);
        event.putLong("timestamp", timestamp);
        events.add(event);
    }
}
