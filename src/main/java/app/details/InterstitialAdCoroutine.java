package app.details;

import android.app.Activity;

import com.huawei.mate10.wallpaper.R;

import app.adsdk.AdRequestConfig;
import app.ads.AdManager;
import app.builders.RequestBuilder;
import app.checks.ParamChecks;
import app.continuation.TaskContinuation;
import app.core.CoroutineScope;
import app.functions.TwoArgFunction;
import app.interstitial.Interstitial;
import app.lang.UnitValue;
import app.suspend.SuspendTask;
import app.suspension.SuspendState;
import app.update.InterstitialLoadCallback;

/**
 * Coroutine body that creates the fragment's AdManager and starts an interstitial load; it never
 * suspends.
 */
public final class InterstitialAdCoroutine extends SuspendTask implements TwoArgFunction {
    public final DetailsFragment fragment;

    public InterstitialAdCoroutine(DetailsFragment detailsFragment, TaskContinuation continuation) {
        super(2, continuation);
        this.fragment = detailsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs it at once; the scope
        // argument is only cast, not kept.
        InterstitialAdCoroutine interstitialAdCoroutine = (InterstitialAdCoroutine) create((CoroutineScope) obj, (TaskContinuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        interstitialAdCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final TaskContinuation create(Object obj, TaskContinuation continuation) {
        return new InterstitialAdCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState state = SuspendState.COROUTINE_SUSPENDED;
        // Stops here if the coroutine was resumed with a failure.
        ParamChecks.throwOnFailure(obj);
        DetailsFragment detailsFragment = this.fragment;
        AdManager adManager = new AdManager(detailsFragment.Q());
        // adHelper is assigned before the load starts, so AdLoadTask can find a manager whose
        // interstitial is still null.
        detailsFragment.adHelper = adManager;
        // The manager was built from Q(), so its host is cast back to an Activity for getString
        // and the load call.
        Activity activity = (Activity) adManager.host;
        String string = activity.getString(R.string.interstitial);
        ParamChecks.checkNotNullExpressionValue(string, "getString(...)");
        Interstitial.load(activity, string, new AdRequestConfig(new RequestBuilder(18)), new InterstitialLoadCallback(adManager));
        return UnitValue.INSTANCE;
    }
}
