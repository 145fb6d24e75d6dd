/*
 * Holds a constant used when writing parcels; the private constructor blocks instances from
 * outside.
 */
package parcels;

/**
 * Parcel writing constants.
 */
public final class ParcelUtils {
    public static final int marker = 0;

    private ParcelUtils() {
    }
}
