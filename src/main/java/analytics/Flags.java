/*
 * Constant flag definitions, all off by default; the private constructor allows no instances.
 */
package analytics;

/**
 * The feature flags the session code reads.
 */
public final class Flags {
    public static final Flag clearOnSessionStart = new Flag("clear_on_session_start", false);
    public static final Flag addAibParam = new Flag("add_aib_param", false);
    public static final Flag sendReferrerEvent = new Flag("send_referrer_event", false);

    private Flags() {
    }
}
