/*
 * A predicate over any object; implementations return true for the values that pass.
 */
package callbacks;

/**
 * Tests a value.
 */
public interface Condition {
    boolean test(Object value);
}
