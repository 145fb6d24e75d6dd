/*
 * Tracks the single view an overlay window currently shows. remove takes a view out of the window
 * manager only when it is the active one, then clears the active slot.
 */
package overlay;

import android.view.View;
import android.view.WindowManager;

/**
 * Shows one view at a time in a window; dismissCallback hears when it is dismissed.
 */
public final class OverlayService {
    public final WindowManager windowManager;
    public View activeView;
    public Object dismissCallback;

    public OverlayService(WindowManager windowManager) {
        this.windowManager = windowManager;
    }

    public static void remove(OverlayService service, View content) {
        // The identity check makes a call with a stale or already removed view do nothing, so a
        // second remove of the same view has no effect.
        if (service.activeView != null && service.activeView == content) {
            service.windowManager.removeViewImmediate(content);
            service.activeView = null;
        }
    }
}
