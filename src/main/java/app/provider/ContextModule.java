/*
 * Carries one Context, set once in the constructor and read straight from its final field.
 */
package app.provider;

import android.content.Context;

/**
 * Holds the Context a ContextProvider hands on.
 */
public final class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
