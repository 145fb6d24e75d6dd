/*
 * Implements Function1 so Kotlin code can take it as a lambda. invoke casts target to the helper
 * and its argument to AppUpdateInfo, and always returns null.
 */
package handlers;

import app.update.InAppUpdateHelper;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import kotlin.jvm.functions.Function1;

/**
 * Receives the update info the main screen requested (kind 12, target the InAppUpdateHelper): an
 * available flexible update starts its download flow; AppUpdateListener reports when it is done.
 */
public final class UpdateCallback implements Function1<Object, Object> {
    public final int kind;
    public final Object target;

    public UpdateCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        final InAppUpdateHelper helper = (InAppUpdateHelper) target;
        final AppUpdateInfo info = (AppUpdateInfo) arg;
        // Both conditions must hold: an available update that allows only the immediate type
        // starts nothing. The flow is started on the helper's activity.
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            helper.appUpdateManager.startUpdateFlow(info, helper.activity, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE));
        }
        return null;
    }
}
