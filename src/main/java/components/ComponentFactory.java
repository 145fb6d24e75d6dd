/*
 * Has one abstract method, so a lambda can implement it; ComponentSpec keeps one.
 */
package components;

/**
 * Creates a component's instance from its container.
 */
public interface ComponentFactory {
    Object create(Object container);
}
