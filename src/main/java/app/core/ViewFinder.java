package app.core;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Finds a view by id below a root, as the view bindings do. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
