/*
 * Each get() asks source for a Context and returns that context's private preferences named
 * "state"; if source yields anything but a Context, the cast throws ClassCastException.
 */
package app.state;

import android.content.Context;

import app.provider.Provider;

/**
 * Provides the state stored for the context that source supplies.
 */
public final class DerivedStateProvider implements Provider {
    public final Provider source;
    public final int kind;

    public DerivedStateProvider(Provider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return ((Context) source.get()).getSharedPreferences("state", Context.MODE_PRIVATE);
    }
}
