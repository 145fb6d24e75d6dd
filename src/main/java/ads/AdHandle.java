package ads;

import android.content.Context;

/**
 * A requested ad of one format.
 */
public final class AdHandle {
    public final Context context;
    public final String format;

    public AdHandle(Context context, String format) {
        this.context = context;
        this.format = format;
    }
}
