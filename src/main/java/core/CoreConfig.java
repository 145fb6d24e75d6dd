package core;

/**
 * Configuration of the messaging runtime.
 */
public final class CoreConfig {
}
