/*
 * Wraps one ContextModule, fixed at construction; readers reach the Context through
 * module.context.
 */
package app.provider;

/**
 * Component whose module supplies the Context for HeaderFormatter.createHandler.
 */
public final class ContextProvider {
    public final ContextModule module;

    public ContextProvider(ContextModule module) {
        this.module = module;
    }
}
