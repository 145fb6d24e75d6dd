/*
 * Shifts a view sideways by a pixel offset through ViewCompat, which moves its left and right
 * edges together.
 */
package viewsupport;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/**
 * Moves views sideways.
 */
public final class ViewOffsets {
    public static final WeakHashMap tags = new WeakHashMap();

    private ViewOffsets() {
    }

    public static void offsetHorizontally(View view, int offset) {
        ViewCompat.offsetLeftAndRight(view, offset);
    }
}
