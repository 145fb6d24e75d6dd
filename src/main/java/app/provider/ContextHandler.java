/*
 * Holds one Context, fixed at construction, in a public final field for any code that reads it.
 */
package app.provider;

import android.content.Context;

/**
 * Handler created by HeaderFormatter for a Context.
 */
public final class ContextHandler {
    public final Context context;

    public ContextHandler(Context context) {
        this.context = context;
    }
}
