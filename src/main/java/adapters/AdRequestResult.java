/*
 * Wraps one PendingAd; callers reach the ad through pending.resolve().
 */
package adapters;

/**
 * The result of an ad request: the ad still to be resolved.
 */
public final class AdRequestResult {
    public final PendingAd pending;

    public AdRequestResult(PendingAd pending) {
        this.pending = pending;
    }
}
