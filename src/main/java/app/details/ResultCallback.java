package app.details;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.huawei.mate10.wallpaper.databinding.FragmentDetailsMateBinding;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import app.prefs.FavoritePrefs;

/**
 * One callback type for two results: kind 0 receives a permission map, any other kind receives an
 * ActivityResult.
 */
public final class ResultCallback implements ActivityResultCallback {
    public final int kind;
    public final DetailsFragment fragment;

    public ResultCallback(DetailsFragment detailsFragment, int i) {
        this.kind = i;
        this.fragment = detailsFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        String str = null;
        switch (this.kind) {
            case 0:
                Map map = (Map) obj;
                DetailsFragment detailsFragment = this.fragment;
                int i2 = DetailsFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(detailsFragment, "this$0");
                // Both storage permissions must map to TRUE; a missing key gives null and counts
                // as denied.
                if (Intrinsics.areEqual(map.get("android.permission.READ_EXTERNAL_STORAGE"), Boolean.TRUE) && Intrinsics.areEqual(map.get("android.permission.WRITE_EXTERNAL_STORAGE"), Boolean.TRUE)) {
                    detailsFragment.startDownload();
                    return;
                }
                // A denial shows a message instead; a null binding throws rather than dropping the
                // message.
                Context context = detailsFragment.requireContext();
                FragmentDetailsMateBinding binding = detailsFragment.binding;
                if (binding != null) {
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) binding.coordinator;
                    Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "coordinator");
                    FavoritePrefs.showMessage(context, coordinatorLayout, "Download Failed , Permission Denied!");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                ActivityResult activityResult = (ActivityResult) obj;
                DetailsFragment detailsFragment2 = this.fragment;
                int i3 = DetailsFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(detailsFragment2, "this$0");
                // -1 equals Activity.RESULT_OK; a canceled or any other result code does nothing.
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    if (intent != null) {
                        str = intent.getStringExtra("msg");
                    }
                    // Success text is shown only when the returned Intent exists and carries a
                    // "msg" extra.
                    if (str != null) {
                        detailsFragment2.showSuccess(str);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
