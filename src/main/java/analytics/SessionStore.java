/*
 * Groups the stored session values with the timeout that decides when a session has expired.
 */
package analytics;

/**
 * Session values: last activity, session id, the new-session flag and the referrer.
 */
public final class SessionStore {
    public final long sessionTimeoutMs;
    public final StoredFlag newSessionFlag = new StoredFlag();
    public final StoredLong lastActivity = new StoredLong();
    public final StoredLong sessionId = new StoredLong();
    public final StoredString referrer = new StoredString();

    public SessionStore(long sessionTimeoutMs) {
        this.sessionTimeoutMs = sessionTimeoutMs;
    }

    /** True when more than the timeout has passed since the last activity. */
    public boolean isSessionExpired(long now) {
        // The test is strictly greater-than: with a 1000 ms timeout and lastActivity 5000, now
        // 6000 is not expired but 6001 is. lastActivity starts at 0.
        return now - lastActivity.value > sessionTimeoutMs;
    }
}
