/*
 * Shows a loaded interstitial ad for a DetailsFragment and then closes that fragment's loading
 * dialog. The fragment's adHelper must already hold an AdManager. InterstitialAdCoroutine fills
 * that field, so a run before it lands in the error path. That path prints the exception message
 * in the fragment's coordinator layout in the error color. Once the try is entered, the finally
 * block dismisses loadingDialog whatever happens. Every kind value takes the same steps.
 */
package app.details;

import android.content.Context;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.huawei.mate10.wallpaper.databinding.FragmentDetailsMateBinding;
import com.huawei.mate10.wallpaper.R;

import java.io.IOException;

import app.ads.AdManager;
import kotlin.jvm.internal.Intrinsics;
import app.prefs.FavoritePrefs;
import kotlin.UninitializedPropertyAccessException;

public final class AdLoadTask implements Runnable {
    public final int kind;
    public final DetailsFragment fragment;

    public AdLoadTask(DetailsFragment detailsFragment, int kind) {
        this.kind = kind;
        this.fragment = detailsFragment;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        DetailsFragment detailsFragment = this.fragment;
        // Case 0 and the default branch carry the same body, so kind 0 and any other value behave
        // alike.
        switch (kind) {
            case 0: {
                int initialIndex = DetailsFragment.INITIAL_INDEX;
                // Throws NullPointerException at once for a null fragment, before the try, so the
                // finally block never runs and no dialog is dismissed.
                Intrinsics.checkNotNullParameter(detailsFragment, "this$0");
                try {
                    // Keeps the IOException handler below legal in Java.
                    if (false) {
                        throw (IOException) null;
                    }
                    AdManager adManager = detailsFragment.adHelper;
                    if (adManager == null) {
                        // A missing manager is reported by throwing Kotlin's
                        // UninitializedPropertyAccessException naming adsManager. The handler just
                        // below catches it, so the user sees that message instead of a crash.
                        Intrinsics.throwUninitializedPropertyAccessException("adsManager");
                        throw null;
                    }
                    // With interstitialAd null, nothing is shown and no message appears; only the
                    // finally block's dismissal happens.
                    if (adManager.interstitialAd != null) {
                        adManager.show();
                    }
                } catch (UninitializedPropertyAccessException e) {
                    // requireContext throws IllegalStateException if the fragment is detached.
                    // Like a null binding below, that escapes run, though the finally block still
                    // dismisses the dialog first.
                    Context context = detailsFragment.requireContext();
                    FragmentDetailsMateBinding binding = detailsFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) binding.coordinator;
                    Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "coordinator");
                    // String.valueOf turns a null exception message into the text null instead of
                    // throwing.
                    FavoritePrefs.showColoredMessage(context, coordinatorLayout, String.valueOf(e.getMessage()), 0, R.color.colorError);
                } catch (IOException e) {
                    Context context = detailsFragment.requireContext();
                    FragmentDetailsMateBinding binding = detailsFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) binding.coordinator;
                    Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "coordinator");
                    FavoritePrefs.showColoredMessage(context, coordinatorLayout, String.valueOf(e.getMessage()), 0, R.color.colorError);
                } finally {
                    // Runs after success, after a handled error and when a handler itself throws,
                    // so the dialog is closed on every path out of the try. A null loadingDialog
                    // is skipped.
                    LoadingDialog loadingDialog = detailsFragment.loadingDialog;
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(detailsFragment, "this$0");
                try {
                    // Keeps the IOException handler below legal in Java.
                    if (false) {
                        throw (IOException) null;
                    }
                    AdManager adManager = detailsFragment.adHelper;
                    if (adManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adsManager");
                        throw null;
                    }
                    if (adManager.interstitialAd != null) {
                        adManager.show();
                    }
                } catch (UninitializedPropertyAccessException e) {
                    Context context = detailsFragment.requireContext();
                    FragmentDetailsMateBinding binding = detailsFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) binding.coordinator;
                    Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "coordinator");
                    FavoritePrefs.showColoredMessage(context, coordinatorLayout, String.valueOf(e.getMessage()), 0, R.color.colorError);
                } catch (IOException e) {
                    Context context = detailsFragment.requireContext();
                    FragmentDetailsMateBinding binding = detailsFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) binding.coordinator;
                    Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "coordinator");
                    FavoritePrefs.showColoredMessage(context, coordinatorLayout, String.valueOf(e.getMessage()), 0, R.color.colorError);
                } finally {
                    LoadingDialog loadingDialog = detailsFragment.loadingDialog;
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
                return;
            }
        }
    }
}
