/*
 * cached gives a Provider that asks the wrapped one on its first get() only and returns that same
 * value on every later call.
 */
package app.scoped;

import app.provider.Provider;

/**
 * Wraps a provider so it is asked once and its value is handed out from then on.
 */
public final class ScopedProviders {
    private ScopedProviders() {
    }

    public static Provider cached(final Provider provider) {
        return new Provider() {
            private volatile Object value;
            private boolean done;

            @Override
            public Object get() {
                // done, not value, marks completion, so a null result is kept too; if
                // provider.get() throws, done stays false and the next call asks again.
                if (!done) {
                    synchronized (this) {
                        if (!done) {
                            value = provider.get();
                            done = true;
                        }
                    }
                }
                return value;
            }
        };
    }
}
