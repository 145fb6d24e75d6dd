/*
 * One abstract method returning an untyped Object, so callers must cast.
 */
package inject;

/**
 * Creates the handler an injected component needs.
 */
public interface InstanceProvider {
    Object createHandler();
}
