/*
 * Builds an inline adaptive banner ad sized to the screen width and places it in
 * SettingsFragment's ad container. SettingsFragment launches it on its lifecycle scope right after
 * setting its binding. invoke builds a fresh copy through create and runs invokeSuspend, which
 * finishes in one pass without suspending.
 */
package app.details;

import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.huawei.mate10.wallpaper.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import app.layouts.SettingsBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BannerAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsFragment fragment;

    public BannerAdCoroutine(SettingsFragment settingsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        BannerAdCoroutine bannerAdCoroutine = (BannerAdCoroutine) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        bannerAdCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BannerAdCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any view work is
        // done.
        ResultKt.throwOnFailure(result);
        SettingsFragment settingsFragment = this.fragment;
        FragmentActivity activity = settingsFragment.requireActivity();
        SettingsBinding settingsBinding = settingsFragment.binding;
        // SettingsFragment.onCreateView assigns binding before launching this coroutine, so this
        // throw is reached only if that order is broken.
        if (settingsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewGroup adsViewContainer = (FrameLayout) settingsBinding.adsContainer;
        Intrinsics.checkNotNullExpressionValue(adsViewContainer, "adsViewContainer");
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        // Pixel width divided by density gives dp, truncated toward zero: 1080 px at density 2.75
        // gives 392.7, so 392 dp.
        int widthDp = (int) (((float) displayMetrics.widthPixels) / displayMetrics.density);
        AdSize standardSize = AdSize.BANNER;
        // The ad size follows the current orientation, using the width just computed.
        AdSize bannerSize = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(activity, widthDp);
        Intrinsics.checkNotNullExpressionValue(bannerSize, "getCurrentOrientationInl\u2026AdaptiveBannerAdSize(...)");
        AdView bannerView = new AdView(activity);
        bannerView.setAdUnitId(activity.getString(R.string.banner));
        bannerView.setAdSize(bannerSize);
        // loadAd starts an asynchronous request, so the view is added to the container before the
        // ad content arrives.
        bannerView.loadAd(new AdRequest.Builder().build());
        adsViewContainer.addView(bannerView);
        return Unit.INSTANCE;
    }
}
