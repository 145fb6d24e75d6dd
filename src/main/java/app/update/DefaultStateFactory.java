/*
 * A stateless Provider shared through INSTANCE; each get() returns a new empty Bundle, so no two
 * callers share one state object.
 */
package app.update;

import android.os.Bundle;

import app.provider.Provider;

/**
 * Provides the default (empty) state of a category screen.
 */
public final class DefaultStateFactory implements Provider {
    public static final DefaultStateFactory INSTANCE = new DefaultStateFactory();

    @Override
    public Object get() {
        return new Bundle();
    }
}
