package app.details;

import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.ads.bs;
import com.huawei.mate10.wallpaper.R;

import app.adsdk.AdRequestConfig;
import app.adsdk.BannerSize;
import app.adsdk.BannerView;
import app.adsdk.BaseBannerView;
import app.builders.RequestBuilder;
import app.checks.ParamChecks;
import app.continuation.TaskContinuation;
import app.core.CoroutineScope;
import app.functions.TwoArgFunction;
import app.lang.UnitValue;
import app.layouts.SettingsBinding;
import app.suspend.SuspendTask;
import app.suspension.SuspendState;

/**
 * Coroutine body that adds an inline adaptive banner to the settings ads container; it never
 * suspends.
 */
public final class BannerAdCoroutine extends SuspendTask implements TwoArgFunction {
    public final SettingsFragment fragment;

    public BannerAdCoroutine(SettingsFragment settingsFragment, TaskContinuation continuation) {
        super(2, continuation);
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BannerAdCoroutine bannerAdCoroutine = (BannerAdCoroutine) create((CoroutineScope) obj, (TaskContinuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        bannerAdCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final TaskContinuation create(Object obj, TaskContinuation continuation) {
        return new BannerAdCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState state = SuspendState.COROUTINE_SUSPENDED;
        ParamChecks.throwOnFailure(obj);
        SettingsFragment settingsFragment = this.fragment;
        FragmentActivity activity = settingsFragment.Q();
        SettingsBinding settingsBinding = settingsFragment.binding;
        // Requires binding to be set. onCreateView launches this coroutine only after assigning
        // binding.
        if (settingsBinding == null) {
            ParamChecks.throwUninitialized("binding");
            throw null;
        }
        ViewGroup frameLayout = (FrameLayout) settingsBinding.adsContainer;
        ParamChecks.checkNotNullExpressionValue(frameLayout, "adsViewContainer");
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        // Screen width in dp, truncated: 1080 px at density 3.0 gives 360; at density 2.75 it
        // gives 392.
        int widthDp = (int) (((float) displayMetrics.widthPixels) / displayMetrics.density);
        BannerSize standardSize = BannerSize.STANDARD;
        int d = bs.d(activity);
        BannerSize bannerSize;
        // A result of -1 from bs.d selects BannerSize.INVALID; any other value becomes maxHeight
        // of an inline-adaptive size.
        if (d == -1) {
            bannerSize = BannerSize.INVALID;
        } else {
            // Width is the full screen width in dp and the height argument is 0; the height limit
            // is the separate maxHeight.
            bannerSize = new BannerSize(widthDp, 0);
            bannerSize.maxHeight = d;
            bannerSize.inlineAdaptive = true;
        }
        ParamChecks.checkNotNullExpressionValue(bannerSize, "getCurrentOrientationInl\u2026AdaptiveBannerAdSize(...)");
        BaseBannerView bannerView = new BannerView(activity);
        bannerView.setAdUnitId(activity.getString(R.string.banner));
        bannerView.setAdSize(bannerSize);
        // The ad request starts before the view is added to the container.
        bannerView.loadAd(new AdRequestConfig(new RequestBuilder(18)));
        frameLayout.addView(bannerView);
        return UnitValue.INSTANCE;
    }
}
