package app.wallpaper2;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import checks.ParamChecks;

import com.huawei.mate10.wallpaper.activitys.CropAndSetActivityMate;

import continuations.ContinuationHandle;

import functions.BinaryFunction;

import java.io.IOException;

import markers.SuspendMarker;

import results.VoidResult;

import scopes.TaskScope;

import suspending.SuspendBlock;

/** Scales the bitmap to the desired wallpaper size and sets it as wallpaper. */
public final class WallpaperSetTask extends SuspendBlock implements BinaryFunction {
  public final CropAndSetActivityMate activity;
  public final WallpaperManager manager;
  public final Bitmap bitmap;

  public WallpaperSetTask(CropAndSetActivityMate activity, WallpaperManager wallpaperManager, Bitmap bitmap, ContinuationHandle continuation) {
    super(2, continuation);
    this.activity = activity;
    this.manager = wallpaperManager;
    this.bitmap = bitmap;
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((WallpaperSetTask) create((TaskScope) scope, (ContinuationHandle) continuation)).invokeSuspend(VoidResult.INSTANCE);
  }

  @Override
  public final ContinuationHandle create(Object value, ContinuationHandle continuation) {
    return new WallpaperSetTask(activity, manager, bitmap, continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    SuspendMarker coroutineSuspended = SuspendMarker.COROUTINE_SUSPENDED;
    ParamChecks.throwOnFailure(result);
    CropAndSetActivityMate cropAndSetActivityMate = activity;
    int heightPixels = cropAndSetActivityMate.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
    int widthPixels = cropAndSetActivityMate.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
    WallpaperManager wallpaperManager = manager;
    // The bitmap is sized to the desired minimum read back after the suggestion, not to the raw
    // display size.
    wallpaperManager.suggestDesiredDimensions(widthPixels, heightPixels);
    int desiredMinimumWidth = wallpaperManager.getDesiredMinimumWidth();
    int desiredMinimumHeight = wallpaperManager.getDesiredMinimumHeight();
    // The bitmap is stretched to those dimensions without keeping its aspect ratio. Scaling errors
    // are not caught here.
    Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, desiredMinimumWidth, desiredMinimumHeight, true);
    ParamChecks.checkNotNullExpressionValue(createScaledBitmap, "createScaledBitmap(...)");
    try {
      wallpaperManager.setBitmap(createScaledBitmap);
      return "success";
    } catch (IOException e) {
      return "failed";
    }
  }
}
