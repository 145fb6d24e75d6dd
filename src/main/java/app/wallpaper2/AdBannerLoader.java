package app.wallpaper2;

import android.widget.FrameLayout;

import ads.AdManager;

import checks.ParamChecks;

import com.google.android.gms.internal.ads.tq;
import com.huawei.mate10.wallpaper.activitys.CropAndSetActivityMate;

import continuations.ContinuationHandle;

import functions.BinaryFunction;

import markers.SuspendMarker;

import results.VoidResult;

import scopes.TaskScope;

import suspending.SuspendBlock;

/** Loads the ad banner inside CropAndSetActivityMate. */
public final class AdBannerLoader extends SuspendBlock implements BinaryFunction {
  public final CropAndSetActivityMate activity;

  public AdBannerLoader(CropAndSetActivityMate activity, ContinuationHandle continuation) {
    super(2, continuation);
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((AdBannerLoader) create((TaskScope) scope, (ContinuationHandle) continuation)).invokeSuspend(VoidResult.INSTANCE);
  }

  /**
   * Each run gets a fresh instance that carries over only the activity.
   */
  @Override
  public final ContinuationHandle create(Object value, ContinuationHandle continuation) {
    return new AdBannerLoader(activity, continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    SuspendMarker coroutineSuspended = SuspendMarker.COROUTINE_SUSPENDED;
    ParamChecks.throwOnFailure(result);
    CropAndSetActivityMate cropAndSetActivityMate = activity;
    AdManager adManager = new AdManager(cropAndSetActivityMate);
    tq binding = cropAndSetActivityMate.binding;
    // An uninitialized binding throws here rather than skipping the ad.
    if (binding == null) {
      ParamChecks.throwUninitializedPropertyAccess("binding");
      throw null;
    }
    FrameLayout frameLayout = (FrameLayout) binding.E;
    ParamChecks.checkNotNullExpressionValue(frameLayout, "adViewContainer");
    adManager.loadBanner(frameLayout);
    return VoidResult.INSTANCE;
  }
}
