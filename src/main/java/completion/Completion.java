/*
 * DONE is the only constant, so any non-null Completion equals DONE.
 */
package completion;

/**
 * Marks a finished operation.
 */
public enum Completion {
    DONE
}
