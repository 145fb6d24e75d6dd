/*
 * Pairs a view with the overlay service that shows it; both references are fixed at construction.
 */
package overlay;

import android.view.View;

/**
 * A view shown by an OverlayService.
 */
public final class OverlayEntry {
    public final OverlayService service;
    public final View content;

    public OverlayEntry(OverlayService service, View content) {
        this.service = service;
        this.content = content;
    }
}
