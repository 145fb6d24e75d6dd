package handlers;

import android.app.Activity;

import androidx.appcompat.widget.c0_2;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import app.functions.OneArgFunction;

/**
 * Receives the update info the main screen requested (kind 12, target the c0_2 update helper): an
 * available flexible update starts its download flow; AppUpdateListener reports when it is done.
 */
public final class UpdateCallback implements OneArgFunction {
    public final int kind;
    public final Object target;

    public UpdateCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        final c0_2 helper = (c0_2) target;
        final AppUpdateInfo info = (AppUpdateInfo) arg;
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            ((AppUpdateManager) helper.F).startUpdateFlow(info, (Activity) helper.D, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE));
        }
        return null;
    }
}
