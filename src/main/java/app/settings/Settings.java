/*
 * Stores up to ten setting values by id, plus a bitmask of the ids present, so an absent value is
 * told apart from a stored zero.
 */
package app.settings;

/**
 * HTTP/2 settings: up to ten values, each either set or absent.
 */
public final class Settings {
    public static final int INITIAL_WINDOW_SIZE = 7;
    public static final int DEFAULT_INITIAL_WINDOW_SIZE = 65535;

    public int set;
    public final int[] values = new int[10];

    public boolean isSet(int id) {
        return (set & (1 << id)) != 0;
    }

    /**
     * Ids outside 0–9 are ignored. Example: set(7, 1000) turns on bit 128 and stores 1000, so
     * initialWindowSize() then returns 1000 instead of 65535.
     */
    public Settings set(int id, int value) {
        if (id >= 0 && id < values.length) {
            set |= 1 << id;
            values[id] = value;
        }
        return this;
    }

    public int initialWindowSize() {
        return isSet(INITIAL_WINDOW_SIZE) ? values[INITIAL_WINDOW_SIZE] : DEFAULT_INITIAL_WINDOW_SIZE;
    }

    /** Copies every value that other has set over this one's. */
    public void merge(Settings other) {
        for (int i = 0; i < values.length; i++) {
            // Ids that other has not set leave this one's values as they are.
            if (other.isSet(i)) {
                set(i, other.values[i]);
            }
        }
    }
}
