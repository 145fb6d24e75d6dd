/*
 * Carries the suspended state of CropAndSetActivityMate.setWallpaper between resumptions.
 * invokeSuspend records the resume value, then re-enters setWallpaper with itself as the
 * continuation and null for the other three arguments.
 */
package app.wallpaper2;

import com.huawei.mate10.wallpaper.activitys.CropAndSetActivityMate;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for CropAndSetActivityMate.setWallpaper. */
public final class ActivityContinuation extends ContinuationImpl {
  public CropAndSetActivityMate savedActivity;
  public Object result;
  /**
   * Step counter for setWallpaper; its sign bit is the resumed marker set in invokeSuspend.
   */
  public int label;
  public final CropAndSetActivityMate activity;

  public ActivityContinuation(CropAndSetActivityMate activity, Continuation continuation) {
    super(continuation);
    this.activity = activity;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Marks the call as resumed before re-entering the suspending method.
    this.label |= Integer.MIN_VALUE;
    return this.activity.setWallpaper(null, null, null, this);
  }
}
