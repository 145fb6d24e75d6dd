/*
 * Holds only the context given at construction; AdLoaderBridge creates one for each request.
 */
package ads;

import android.content.Context;

/**
 * A requested ad and the context it was requested for.
 */
public final class AdHandle {
    public final Context context;

    public AdHandle(Context context) {
        this.context = context;
    }
}
