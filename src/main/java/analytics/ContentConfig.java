/*
 * Pairs a ContentResolver with the URI to query.
 */
package analytics;

import android.content.ContentResolver;
import android.net.Uri;

/**
 * A content URI whose rows are key/value configuration pairs.
 */
public final class ContentConfig {
    /**
     * The columns to request, in this order, so column 0 of a cursor is the key and column 1 the
     * value.
     */
    public static final String[] PROJECTION = {"key", "value"};

    public final ContentResolver resolver;
    public final Uri uri;

    public ContentConfig(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
    }
}
