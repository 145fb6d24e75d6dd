/*
 * Creates the DetailsFragment's AdManager and starts loading an interstitial ad for it. The new
 * manager is stored in the fragment's adHelper before the load starts. AdLoadTask reads that field
 * when it later tries to show the ad. Until this coroutine has run, AdLoadTask reports a missing
 * manager. The load result goes to an InterstitialLoadCallback holding the same manager.
 */
package app.details;

import android.app.Activity;

import com.huawei.mate10.wallpaper.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.AdManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.update.InterstitialLoadCallback;

public final class InterstitialAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DetailsFragment fragment;

    public InterstitialAdCoroutine(DetailsFragment detailsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = detailsFragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke builds a fresh coroutine through create and runs its body at once; the body never
        // suspends, so it always returns Unit.
        InterstitialAdCoroutine interstitialAdCoroutine = (InterstitialAdCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        interstitialAdCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InterstitialAdCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        DetailsFragment detailsFragment = this.fragment;
        AdManager adManager = new AdManager(detailsFragment.requireActivity());
        detailsFragment.adHelper = adManager;
        // The manager was built from requireActivity(), so its host is cast back to an Activity for getString
        // and the load call.
        Activity activity = (Activity) adManager.activity;
        String adUnitId = activity.getString(R.string.interstitial);
        Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(...)");
        // InterstitialAd.load returns at once, and the ad arrives later through the callback.
        InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new InterstitialLoadCallback(adManager));
        return Unit.INSTANCE;
    }
}
