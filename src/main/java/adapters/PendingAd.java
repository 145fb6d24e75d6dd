/*
 * Holds an ad object fixed at construction; resolve() returns that same object on every call.
 */
package adapters;

/**
 * An ad that resolve() hands out.
 */
public final class PendingAd {
    public final Object ad;

    public PendingAd(Object ad) {
        this.ad = ad;
    }

    public Object resolve() {
        return ad;
    }
}
