/*
 * A plain holder of views passed to its constructor; all four references are final and set once.
 */
package app.layouts;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of fragment_settings_mate: the root and its three child views. */
public final class SettingsBinding {
    public final ConstraintLayout root;
    /**
     * Their types fit AdManager.loadBanner and the coordinator argument of the FavoritePrefs
     * snackbar helpers.
     */
    public final FrameLayout adsContainer;
    public final CoordinatorLayout coordinator;
    public final RecyclerView recyclerView;

    public SettingsBinding(ConstraintLayout root, FrameLayout adsContainer, CoordinatorLayout coordinator, RecyclerView recyclerView) {
        this.root = root;
        this.adsContainer = adsContainer;
        this.coordinator = coordinator;
        this.recyclerView = recyclerView;
    }
}
