/*
 * Groups analytics parts that are built elsewhere and passed in once: the log, the session store,
 * the config, the clock and the event service. It owns its SessionData and starts enabled. The
 * static check methods let callers fail early on a part that was never created.
 */
package analytics;

/**
 * The analytics runtime: its log, session store, flags, events and session data.
 */
public final class AnalyticsRuntime {
    public final EventLog logger;
    public final SessionStore store;
    public final AnalyticsConfig config;
    public final Object clock;
    public final EventService events;
    public final SessionData sessionData = new SessionData();
    /**
     * Starts true; isEnabled reads this field directly.
     */
    public boolean enabled = true;

    public AnalyticsRuntime(EventLog logger, SessionStore store, AnalyticsConfig config, Object clock, EventService events) {
        this.logger = logger;
        this.store = store;
        this.config = config;
        this.clock = clock;
        this.events = events;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public SessionData getSessionData() {
        return sessionData;
    }

    /**
     * Each of the three checks throws IllegalStateException on null and does nothing otherwise;
     * only the message differs.
     */
    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkStoreInitialized(Object store) {
        if (store == null) {
            throw new IllegalStateException("Store not created");
        }
    }

    public static void checkServiceInitialized(Object service) {
        if (service == null) {
            throw new IllegalStateException("Service not created");
        }
    }
}
