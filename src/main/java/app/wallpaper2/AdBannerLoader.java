/*
 * Coroutine body that builds an AdManager for the crop activity and loads a banner into that
 * activity's adViewContainer frame. invoke makes a fresh copy through create and runs it at once
 * with Unit. The body has no suspension point, so one call does all the work and returns Unit.
 */
package app.wallpaper2;

import android.widget.FrameLayout;

import app.ads.AdManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import com.huawei.mate10.wallpaper.databinding.ActivityCropAndSetMateBinding;
import com.huawei.mate10.wallpaper.activitys.CropAndSetActivityMate;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Loads the ad banner inside CropAndSetActivityMate. */
public final class AdBannerLoader extends SuspendLambda implements Function2<Object, Object, Object> {
  public final CropAndSetActivityMate activity;

  public AdBannerLoader(CropAndSetActivityMate activity, Continuation continuation) {
    super(2, continuation);
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    // The scope is only cast, never kept; the copy shares the activity and is bound to the given
    // continuation.
    return ((AdBannerLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new AdBannerLoader(activity, continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A failed resume value is rethrown here, so no ad is requested.
    ResultKt.throwOnFailure(result);
    CropAndSetActivityMate cropAndSetActivityMate = activity;
    AdManager adManager = new AdManager(cropAndSetActivityMate);
    ActivityCropAndSetMateBinding binding = cropAndSetActivityMate.binding;
    // Calling this before the activity assigns binding throws an exception that names the
    // property.
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    FrameLayout frameLayout = (FrameLayout) binding.adViewContainer;
    Intrinsics.checkNotNullExpressionValue(frameLayout, "adViewContainer");
    adManager.loadBanner(frameLayout);
    return Unit.INSTANCE;
  }
}
