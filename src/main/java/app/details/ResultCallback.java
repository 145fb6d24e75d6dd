/*
 * Handles two kinds of activity results for DetailsFragment, chosen by kind. Kind 0 takes a
 * permission map and starts the download only when both storage permissions were granted.
 * Otherwise it shows a denial message. Any other kind takes an ActivityResult and shows its "msg"
 * extra as a success message.
 */
package app.details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.huawei.mate10.wallpaper.databinding.FragmentDetailsMateBinding;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import app.prefs.FavoritePrefs;

public final class ResultCallback implements ActivityResultCallback {
    public final int kind;
    public final DetailsFragment fragment;

    public ResultCallback(DetailsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Stays null unless the default branch finds a "msg" extra; the later null check turns its
        // absence into a silent return.
        String message = null;
        switch (this.kind) {
            case 0:
                Map permissions = (Map) result;
                DetailsFragment permissionFragment = this.fragment;
                int initialIndex = DetailsFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(permissionFragment, "this$0");
                // A permission missing from the map yields null, which does not equal TRUE, so it
                // counts as denied. A map with only READ granted shows the failure message.
                if (Intrinsics.areEqual(permissions.get("android.permission.READ_EXTERNAL_STORAGE"), Boolean.TRUE) && Intrinsics.areEqual(permissions.get("android.permission.WRITE_EXTERNAL_STORAGE"), Boolean.TRUE)) {
                    permissionFragment.startDownload();
                    return;
                }
                Context context = permissionFragment.requireContext();
                FragmentDetailsMateBinding binding = permissionFragment.binding;
                if (binding != null) {
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) binding.coordinator;
                    Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "coordinator");
                    FavoritePrefs.showMessage(context, coordinatorLayout, "Download Failed , Permission Denied!");
                    return;
                }
                // Reached only with a null binding; throws the Kotlin uninitialized-property
                // exception instead of showing the message.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                ActivityResult activityResult = (ActivityResult) result;
                DetailsFragment resultFragment = this.fragment;
                int initialIndexCopy = DetailsFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(resultFragment, "this$0");
                // A canceled or any other non-OK code ends silently, as does an OK result with no
                // data intent or no "msg" extra.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = activityResult.getData();
                    if (intent != null) {
                        message = intent.getStringExtra("msg");
                    }
                    if (message != null) {
                        resultFragment.showSuccess(message);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
