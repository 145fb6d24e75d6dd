/*
 * Callback that receives the reason a shown message was dismissed.
 */
package plugins;

import app.inapp.DismissReason;

/**
 * Told why a shown message was dismissed.
 */
public interface DismissBridge {
    void onDismiss(DismissReason reason);
}
