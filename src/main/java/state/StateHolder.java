/*
 * Holds one mutable state value in a public field, with no synchronization.
 */
package state;

/**
 * Holds a value of state.
 */
public final class StateHolder {
    public Object value;
}
