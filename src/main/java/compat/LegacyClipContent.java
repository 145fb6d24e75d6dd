/*
 * Plain immutable holder of committed content for platforms older than API 25, which lack
 * InputContentInfo. ClipContent covers API 25 and later, and all five values are stored as given.
 */
package compat;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Content URI, description and link of committed content, before API 25.
 */
public final class LegacyClipContent {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;
    public final int kind;
    public final int flags;

    public LegacyClipContent(Uri contentUri, ClipDescription description, Uri linkUri, int kind, int flags) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
        this.kind = kind;
        this.flags = flags;
    }
}
