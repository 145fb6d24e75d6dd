/*
 * Builds the update helper in one step: the manager is chosen first, then the listener is made
 * with this helper so it can reach the activity, the coordinator and the manager.
 */
package app.update;

import android.app.Activity;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

/**
 * The main screen's in-app update helper: the activity, the coordinator its messages go to, the
 * AppUpdateManager and the install-state listener (AppUpdateListener).
 */
public final class InAppUpdateHelper {
    /** When set (tests), used instead of the Play manager. */
    public static AppUpdateManager managerOverride;

    public final Activity activity;
    public final CoordinatorLayout coordinator;
    public final AppUpdateManager appUpdateManager;
    public final AppUpdateListener installListener;

    public InAppUpdateHelper(Activity activity, CoordinatorLayout coordinator) {
        this.activity = activity;
        this.coordinator = coordinator;
        // managerOverride is read only here, so it must be set before construction; a later change
        // leaves existing helpers alone.
        this.appUpdateManager = managerOverride != null ? managerOverride : AppUpdateManagerFactory.create(activity);
        // Made last, so the fields the listener may read are already assigned.
        this.installListener = new AppUpdateListener(this);
    }
}
