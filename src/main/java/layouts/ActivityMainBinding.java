/*
 * Holds the main screen's views as final fields, assigned once from the constructor. It does no
 * inflation or lookup of its own, so the activity must pass views from the same layout.
 * AdsCoroutine adds its banner to adViewContainer, and kind is an extra int stored as given.
 */
package layouts;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding of layout activity_main_mate, built by MainActivityMate from the looked-up views.
 */
public final class ActivityMainBinding {
    public final ConstraintLayout root;
    public final FrameLayout adViewContainer;
    public final BottomNavigationView bottomNavigation;
    public final CoordinatorLayout coordinator;
    public final FrameLayout navHostFragment;
    public final int kind;

    public ActivityMainBinding(ConstraintLayout root, FrameLayout adViewContainer, BottomNavigationView bottomNavigation,
            CoordinatorLayout coordinator, FrameLayout navHostFragment, int kind) {
        this.root = root;
        this.adViewContainer = adViewContainer;
        this.bottomNavigation = bottomNavigation;
        this.coordinator = coordinator;
        this.navHostFragment = navHostFragment;
        this.kind = kind;
    }
}
