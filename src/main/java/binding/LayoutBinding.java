/*
 * Holds the details screen's root, its banner container and its fragment host, all fixed at
 * construction; getRoot returns the same ConstraintLayout as root.
 */
package binding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of activity_details_mate: the root, the banner container and the fragment host.
 * kind tells the layout it was made for (20: the details screen).
 */
public final class LayoutBinding {
    public final ConstraintLayout root;
    public final FrameLayout adsViewContainer;
    public final FrameLayout hostFragment;
    /**
     * kind is stored as passed; nothing here checks it against the views.
     */
    public final int kind;

    public LayoutBinding(ConstraintLayout root, FrameLayout adsViewContainer, FrameLayout hostFragment, int kind) {
        this.root = root;
        this.adsViewContainer = adsViewContainer;
        this.hostFragment = hostFragment;
        this.kind = kind;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
