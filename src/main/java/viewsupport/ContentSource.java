/*
 * Exposes the clip data, flags, source and underlying ContentInfo of received content.
 */
package viewsupport;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * The parts of a ContentInfo.
 */
public interface ContentSource {
    ClipData clipData();

    int getFlags();

    ContentInfo getContentInfo();

    int getSource();
}
