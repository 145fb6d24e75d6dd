/*
 * An immutable holder of one integer status code, set at construction.
 */
package apierrors;

/**
 * The status code of a failed API call.
 */
public final class ApiStatus {
    public final int code;

    public ApiStatus(int code) {
        this.code = code;
    }
}
