/*
 * Declares one operation, which reports whether the given view was dismissed.
 */
package accessibility;

import android.view.View;

/**
 * Dismisses a view; true when it was dismissed.
 */
public interface ResultDialog {
    boolean dismiss(View view);
}
