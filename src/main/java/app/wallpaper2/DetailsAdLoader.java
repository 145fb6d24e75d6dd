/*
 * Runs once as a coroutine to request a banner ad for the details activity, placing it in the
 * binding's adsViewContainer. create copies the activity reference onto a new continuation, and
 * invoke starts that copy with Unit. Nothing suspends, so the call ends with Unit unless an
 * exception escapes.
 */
package app.wallpaper2;

import android.widget.FrameLayout;

import app.ads.AdManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import binding.LayoutBinding;

import com.huawei.mate10.wallpaper.activitys.DetailsActivityMate;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Loads the banner inside DetailsActivityMate. */
public final class DetailsAdLoader extends SuspendLambda implements Function2<Object, Object, Object> {
  public final DetailsActivityMate activity;

  public DetailsAdLoader(DetailsActivityMate activity, Continuation continuation) {
    super(2, continuation);
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    // This instance is not the one that runs; a copy built for the caller's continuation is.
    return ((DetailsAdLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new DetailsAdLoader(activity, continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    DetailsActivityMate detailsActivityMate = activity;
    AdManager adManager = new AdManager(detailsActivityMate);
    LayoutBinding binding = detailsActivityMate.binding;
    // The activity must assign binding first, else an uninitialised-property exception names it.
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    FrameLayout frameLayout = (FrameLayout) binding.adsViewContainer;
    Intrinsics.checkNotNullExpressionValue(frameLayout, "adsViewContainer");
    // A new AdManager is created on each run and not kept after the banner request.
    adManager.loadBanner(frameLayout);
    return Unit.INSTANCE;
  }
}
