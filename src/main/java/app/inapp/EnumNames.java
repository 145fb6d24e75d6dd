/*
 * Static helpers that mostly turn small 1-based int codes into constant names and back, plus a few
 * arithmetic, string and builder utilities. Each name lookup is its own chain of comparisons. The
 * strict ones throw on an unknown code, while the others fall back to the text "null".
 * requestSizeName and requestSizeFromName are inverses over codes 1 to 5.
 */
package app.inapp;

import builders.OutcomeBuilder;

import results.SourcedValue;

public abstract class EnumNames {
    /**
     * Delegates to EnumOrdinals.values with the fixed argument 8 and returns its array as given.
     */
    public static int[] _values() {
        return enums.EnumOrdinals.values(8);
    }

    /**
     * Codes 1 and 2 give true, and 3 and 4 give false. Any other code, 0 included, throws a
     * NullPointerException through throw null.
     */
    public static boolean isAutoDismissType(int value) {
        if (value == 1) return true;
        if (value == 2) return true;
        if (value == 3) return false;
        if (value != 4) throw null;
        return false;
    }

    /**
     * Accepts the same code range as isAutoDismissType but is true for 1 and 3, so code 2 returns
     * false here and true there.
     */
    public static boolean isClickEventType(int value) {
        if (value == 1) return true;
        if (value == 2) return false;
        if (value == 3) return true;
        if (value != 4) throw null;
        return false;
    }

    /**
     * Shifts value by min, scales it, then adds offset: value 5, min 1, scale 2 and offset 3 give
     * (5 - 1) * 2 + 3 = 11.
     */
    public static float lerp(float value, float min, float scale, float offset) {
        return ((value - min) * scale) + offset;
    }

    /**
     * Integer arithmetic wraps on overflow, and a null key throws a NullPointerException from
     * hashCode.
     */
    public static int hashMix(String key, int factor, int hash) {
        return (key.hashCode() + factor) * hash;
    }

    /**
     * Mutates the passed builder by copying the value's source into it before building, so the
     * builder still holds that source afterwards.
     */
    public static results.Outcome fetchAndAttach(SourcedValue value, OutcomeBuilder builder) {
        builder.setSource(value.getSource());
        return builder.build();
    }

    public static String concat(String prefix, String suffix) {
        // The StringBuilder constructor throws a NullPointerException for a null prefix, while the
        // three-argument concat renders null as the text "null".
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(suffix);
        return sb.toString();
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * Appends to the caller's builder in place and returns its whole contents, so a builder
     * holding "a" with 5 and "b" yields "a5b" and keeps it.
     */
    public static String appendToBuilder(StringBuilder sb, int number, String suffix) {
        sb.append(number);
        sb.append(suffix);
        return sb.toString();
    }

    public static String requestSizeName(int value) {
        if (value == 1) return "NONE";
        if (value == 2) return "SAMPLING";
        if (value == 3) return "RESIZE_INSIDE";
        if (value == 4) return "RESIZE_FIT";
        if (value != 5) throw null;
        return "RESIZE_EXACT";
    }

    public static String resetReasonName(int value) {
        if (value == 1) return "SERVER_RESET";
        if (value != 2) throw null;
        return "OTHER";
    }

    /**
     * Unlike requestSizeName, an unknown code returns the four-letter string "null", not a null
     * reference; the name lookups below behave the same way.
     */
    public static String requestSizeNameOrNull(int value) {
        if (value == 1) return "NONE";
        if (value == 2) return "SAMPLING";
        if (value == 3) return "RESIZE_INSIDE";
        if (value == 4) return "RESIZE_FIT";
        if (value == 5) return "RESIZE_EXACT";
        return "null";
    }

    public static String jsonTokenName(int value) {
        if (value == 1) return "BEGIN_ARRAY";
        if (value == 2) return "END_ARRAY";
        if (value == 3) return "BEGIN_OBJECT";
        if (value == 4) return "END_OBJECT";
        if (value == 5) return "NAME";
        if (value == 6) return "STRING";
        if (value == 7) return "NUMBER";
        if (value == 8) return "BOOLEAN";
        if (value == 9) return "NULL";
        if (value == 10) return "END_DOCUMENT";
        return "null";
    }

    public static String sourceName(int value) {
        if (value == 1) return "SOURCE";
        if (value == 2) return "TRANSFORMED";
        if (value == 3) return "NONE";
        return "null";
    }

    public static String layoutDirectionName(int value) {
        if (value == 1) return "UNKNOWN";
        if (value == 2) return "HORIZONTAL_DIMENSION";
        if (value == 3) return "VERTICAL_DIMENSION";
        if (value == 4) return "LEFT";
        if (value == 5) return "RIGHT";
        if (value == 6) return "TOP";
        if (value == 7) return "BOTTOM";
        if (value == 8) return "BASELINE";
        return "null";
    }

    public static String decodeStepName(int value) {
        if (value == 1) return "INITIALIZE";
        if (value == 2) return "SWITCH_TO_SOURCE_SERVICE";
        if (value == 3) return "DECODE_DATA";
        return "null";
    }

    public static String fetchStepName(int value) {
        if (value == 1) return "INITIALIZE";
        if (value == 2) return "RESOURCE_CACHE";
        if (value == 3) return "DATA_CACHE";
        if (value == 4) return "SOURCE";
        if (value == 5) return "ENCODE";
        if (value == 6) return "FINISHED";
        return "null";
    }

    public static String fetchErrorName(int value) {
        if (value == 1) return "";
        if (value == 2) return "TRANSIENT_ERROR";
        if (value == 3) return  "FATAL_ERROR";
        if (value == 4) return "INVALID_PAYLOAD";
        return "null";
    }

    public static String ownerName(int value) {
        if (value == 1) return "User";
        if (value == 2) return "Server";
        return "null";
    }

    /**
     * Inverse of requestSizeName: "RESIZE_FIT" gives 4. Matching is exact and case-sensitive, and
     * a null name and an unknown name throw different exceptions.
     */
    public static int requestSizeFromName(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        if (name.equals("NONE")) {
            return 1;
        } else if (name.equals("SAMPLING")) {
            return 2;
        } else if (name.equals("RESIZE_INSIDE")) {
            return 3;
        } else if (name.equals("RESIZE_FIT")) {
            return 4;
        } else if (name.equals("RESIZE_EXACT")) {
            return 5;
        }
        throw new IllegalArgumentException("No enum constant com.canhub.cropper.CropImageView.RequestSizeOptions.".concat(name));
    }
}
