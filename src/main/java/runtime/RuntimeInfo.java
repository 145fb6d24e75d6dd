package runtime;

/**
 * Information about the running messaging runtime.
 */
public final class RuntimeInfo {
}
