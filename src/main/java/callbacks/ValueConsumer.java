/*
 * A single-method sink for any object that returns nothing, usable as a lambda.
 */
package callbacks;

/**
 * Takes a value.
 */
public interface ValueConsumer {
    void accept(Object value);
}
