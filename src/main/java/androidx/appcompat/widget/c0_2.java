package androidx.appcompat.widget;

import android.app.Activity;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import app.update.AppUpdateListener;

/**
 * The main screen's in-app update helper: D the activity, E the coordinator its messages go to,
 * F the AppUpdateManager, G the install-state listener (AppUpdateListener).
 */
public final class c0_2 {
    /** When set (tests), used instead of the Play manager. */
    public static AppUpdateManager managerOverride;

    public final Object D;
    public final Object E;
    public final Object F;
    public final Object G;

    public c0_2(Activity activity, CoordinatorLayout coordinator) {
        this.D = activity;
        this.E = coordinator;
        this.F = managerOverride != null ? managerOverride : AppUpdateManagerFactory.create(activity);
        this.G = new AppUpdateListener(this);
    }
}
