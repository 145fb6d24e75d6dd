/*
 * Returns a view's layout direction by asking the view itself.
 */
package viewsupport;

import android.view.View;

/**
 * Layout direction of a view.
 */
public final class LayoutDirections {
    private LayoutDirections() {
    }

    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }
}
