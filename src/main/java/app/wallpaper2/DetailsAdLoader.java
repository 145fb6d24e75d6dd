package app.wallpaper2;

import android.widget.FrameLayout;

import ads.AdManager;

import checks.ParamChecks;

import com.huawei.mate10.wallpaper.activitys.DetailsActivityMate;

import continuations.ContinuationHandle;

import functions.BinaryFunction;

import markers.SuspendMarker;

import results.VoidResult;

import scopes.TaskScope;

import suspending.SuspendBlock;

/** Loads the banner inside DetailsActivityMate. */
public final class DetailsAdLoader extends SuspendBlock implements BinaryFunction {
  public final DetailsActivityMate activity;

  public DetailsAdLoader(DetailsActivityMate detailsActivityMate, ContinuationHandle continuation) {
    super(2, continuation);
    this.activity = detailsActivityMate;
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((DetailsAdLoader) create((TaskScope) scope, (ContinuationHandle) continuation)).invokeSuspend(VoidResult.INSTANCE);
  }

  /**
   * Each run gets a fresh instance that carries over only the activity.
   */
  @Override
  public final ContinuationHandle create(Object value, ContinuationHandle continuation) {
    return new DetailsAdLoader(activity, continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    SuspendMarker coroutineSuspended = SuspendMarker.COROUTINE_SUSPENDED;
    ParamChecks.throwOnFailure(result);
    DetailsActivityMate detailsActivityMate = activity;
    AdManager adManager = new AdManager(detailsActivityMate);
    AdManager binding = detailsActivityMate.binding;
    // An uninitialized binding throws here rather than skipping the ad.
    if (binding == null) {
      ParamChecks.throwUninitializedPropertyAccess("binding");
      throw null;
    }
    FrameLayout frameLayout = (FrameLayout) binding.adsViewContainer;
    ParamChecks.checkNotNullExpressionValue(frameLayout, "adsViewContainer");
    adManager.loadBanner(frameLayout);
    return VoidResult.INSTANCE;
  }
}
