/*
 * Runs as a coroutine body. invoke builds a fresh instance through create and runs it at once, and
 * invokeSuspend does all the work in one pass with no suspension point, then returns Unit. It
 * touches the activity's binding and its setAdContainerVisible helper, so it must run on the
 * thread that may change views.
 */
package main;

import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.huawei.mate10.wallpaper.MainActivityMate;
import com.huawei.mate10.wallpaper.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body the main screen launches once ads may be requested: initialises the ads SDK and
 * shows a banner in the ad container; it never suspends.
 */
public final class AdsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivityMate activity;

    public AdsCoroutine(MainActivityMate activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call gets its own instance bound to the given continuation, so the same
        // AdsCoroutine can be launched more than once.
        return ((AdsCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AdsCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, before any ad work starts.
        ResultKt.throwOnFailure(result);
        MobileAds.initialize(activity);
        final FrameLayout container = activity.binding.adViewContainer;
        final AdView adView = new AdView(activity);
        // The unit id and the size are both set before loadAd, which needs them.
        adView.setAdUnitId(activity.getString(R.string.banner));
        adView.setAdSize(AdSize.BANNER);
        adView.loadAd(new AdRequest.Builder().build());
        container.addView(adView);
        // Called after addView, so the banner is already in place when the container is shown.
        MainActivityMate.setAdContainerVisible(activity, true);
        return Unit.INSTANCE;
    }
}
