/*
 * Builds a new InputContentInfo from the three values at construction and keeps only that object.
 * The class needs API 25, where InputContentInfo was added.
 */
package contentcompat;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * Committed content on API 25 and later, kept as the platform's InputContentInfo.
 */
public final class ClipContent {
    public final InputContentInfo info;

    public ClipContent(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }
}
