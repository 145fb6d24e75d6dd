/*
 * Builds the settings screen: a vertical list of six fixed rows plus a banner ad area.
 * onCreateView looks up the required child views, stores them in a SettingsBinding and launches
 * BannerAdCoroutine to fill the ad container. It then fills a WallpaperAdapter with the rows and
 * attaches it with a layout manager and divider. The whole method sits in a try, so checked
 * exceptions such as the one getPackageInfo declares pass through sneakyThrow unchanged.
 * onSettingClick relies on binding already being set.
 */
package app.details;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mate10.wallpaper.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import app.inapp.EnumNames;
import app.layouts.SettingsBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import app.listeners.SettingsHost;
import app.model.ImageTextItem;
import app.ui.favorite.ActionClickListener;
import app.ui.favorite.WallpaperAdapter;
import app.update.CoroutineLauncher;

public final class SettingsFragment extends Fragment implements SettingsHost {
    public static final int DEFAULT_FLAG;
    /**
     * Set once in onCreateView; BannerAdCoroutine and onSettingClick read it afterwards.
     */
    public SettingsBinding binding;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            View inflatedView = inflater.inflate(R.layout.fragment_settings_mate, null, false);
            // viewId always holds the id being checked, so the exception below names the first missing
            // view.
            int viewId = R.id.ads_view_container;
            FrameLayout adsViewContainer = (FrameLayout) ViewBindings.findChildViewById(inflatedView, viewId);
            if (adsViewContainer != null) {
                viewId = R.id.coordinator;
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(inflatedView, viewId);
                if (coordinatorLayout != null) {
                    viewId = R.id.settingRecyclerview;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflatedView, viewId);
                    if (recyclerView != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflatedView;
                        this.binding = new SettingsBinding(constraintLayout, adsViewContainer, coordinatorLayout, recyclerView);
                        // Launched after binding is assigned, because the coroutine reads
                        // binding.adsContainer. lifecycleScope cancels it when the fragment's
                        // lifecycle is destroyed.
                        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new BannerAdCoroutine(this, null), 3);
                        WallpaperAdapter wallpaperAdapter = new WallpaperAdapter(this);
                        Context context = requireContext();
                        ArrayList rows = new ArrayList<>();
                        // The save-path row text is built from the fixed storage prefix and the
                        // app_name string.
                        String savePath = EnumNames.concat("/storage/emulated/0/Picture/", context.getString(R.string.app_name));
                        rows.add(new ImageTextItem(R.drawable.ic_storage, R.color.colorThree, "Wallpaper Save To", savePath));
                        rows.add(new ImageTextItem(R.drawable.ic_share, R.color.colorTwo, "Recommend", "Share this app to your friends/family"));
                        rows.add(new ImageTextItem(R.drawable.ic_rate_review, R.color.colorSix, "Rate this app", "Rate us with 5 stars if you like this app"));
                        rows.add(new ImageTextItem(R.drawable.ic_feedback, R.color.colorFour, "Feedback", "Write mail to our support team"));
                        rows.add(new ImageTextItem(R.drawable.ic_apps, R.color.colorOne, "More Apps", "Try our More Application"));
                        // Looks up the app's own package. The checked NameNotFoundException this
                        // declares is why the method body sits in a try that rethrows through
                        // sneakyThrow.
                        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                        Intrinsics.checkNotNullExpressionValue(packageInfo, "getPackageInfo(...)");
                        String versionText = EnumNames.concat("Version : ", packageInfo.versionName);
                        rows.add(new ImageTextItem(R.drawable.ic_android, R.color.colorFive, "App Version", versionText));
                        // Rows keep insertion order, so list positions 0 to 5 are, in turn, save
                        // path, recommend, rate, feedback, more apps and version.
                        wallpaperAdapter.listener = rows;
                        wallpaperAdapter.notifyDataSetChanged();
                        SettingsBinding bindingForAdapter = this.binding;
                        if (bindingForAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RecyclerView) bindingForAdapter.recyclerView).setAdapter(wallpaperAdapter);
                        SettingsBinding bindingForLayout = this.binding;
                        if (bindingForLayout == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView recyclerForLayout = (RecyclerView) bindingForLayout.recyclerView;
                        Context layoutContext = requireContext();
                        // 1 is LinearLayoutManager.VERTICAL, and false keeps normal, non-reversed
                        // order.
                        recyclerForLayout.setLayoutManager(new LinearLayoutManager(layoutContext, 1, false));
                        SettingsBinding bindingForDividerContext = this.binding;
                        if (bindingForDividerContext == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Context recyclerContext = ((RecyclerView) bindingForDividerContext.recyclerView).getContext();
                        // 1 is DividerItemDecoration.VERTICAL, matching the vertically scrolling
                        // list.
                        DividerItemDecoration decoration = new DividerItemDecoration(recyclerContext, 1);
                        Context drawableContext = requireContext();
                        Drawable drawable = ContextCompat.getDrawable(drawableContext, R.drawable.recycle_view_divider);
                        // Fails here with NullPointerException if the divider drawable resolves to
                        // null.
                        Intrinsics.checkNotNull(drawable);
                        decoration.setDrawable(drawable);
                        SettingsBinding bindingForDecoration = this.binding;
                        if (bindingForDecoration == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RecyclerView) bindingForDecoration.recyclerView).addItemDecoration(decoration);
                        SettingsBinding bindingForRoot = this.binding;
                        if (bindingForRoot == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ConstraintLayout root = (ConstraintLayout) bindingForRoot.root;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
            // For example, with the coordinator missing, the first lookup succeeds, viewId is
            // R.id.coordinator, and its resource name ends the message.
            throw new NullPointerException("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(viewId)));
        } catch (Throwable throwable) {
            // Any throwable, including this method's own NullPointerException, leaves unchanged.
            // sneakyThrow never returns; the throw only satisfies the compiler.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void onSettingClick(ImageTextItem item, int position) {
        // Reads the Java field binding without a check, so a call before onCreateView throws
        // NullPointerException. The listener is built from the adapter currently on the recycler
        // view and the row position, then run once with the recycler view as its clicked view.
        new ActionClickListener((WallpaperAdapter) binding.recyclerView.getAdapter(), position).onClick(binding.recyclerView);
    }

    // Rethrows checked exceptions such as NameNotFoundException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is while the
        // compiler treats it as unchecked.
        throw (T) thrown;
    }
}
