/*
 * A no-argument callback, so it can be written as a lambda.
 */
package callbacks;

/**
 * Called when a shown item is finished.
 */
public interface FinishCallback {
    void finish();
}
