/*
 * Both helpers are static and keep no state; ordinal undoes the numbering that values produces.
 */
package enums;

/**
 * Enum values kept as ints counted from 1.
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    /** The ordinal (from 0) of a value counted from 1; 0 stands for no value. */
    public static int ordinal(int value) {
        // throw null raises a NullPointerException, so 0 never maps to an ordinal; ordinal(3)
        // returns 2.
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }

    /** All values 1..count. */
    public static int[] values(int count) {
        // values(3) gives {1, 2, 3} and values(0) an empty array; a negative count throws
        // NegativeArraySizeException.
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
