/*
 * A callback with no arguments and no result, written as a lambda where code is to run later.
 */
package callbacks;

/**
 * An action without arguments.
 */
public interface Action {
    void run();
}
