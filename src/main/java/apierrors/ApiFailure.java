/*
 * An exception whose message is the status code as text; for example, code 7 gives "7".
 */
package apierrors;

/**
 * A failed API call and its status.
 */
public class ApiFailure extends Exception {
    public final ApiStatus status;

    public ApiFailure(ApiStatus status) {
        super(status.code + "");
        this.status = status;
    }
}
