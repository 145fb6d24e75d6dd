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

import screens.ScreenWallpaperSetter;

import suspending.SuspendBlock;

/** Applies the wallpaper to the given screen and returns the resulting label. */
public final class WallpaperApplyTask extends SuspendBlock implements BinaryFunction {
  public final CropAndSetActivityMate activity;
  public final WallpaperManager manager;
  public final Bitmap bitmap;
  public final String target;

  public WallpaperApplyTask(CropAndSetActivityMate activity, WallpaperManager wallpaperManager, Bitmap bitmap, String target, ContinuationHandle continuation) {
    super(2, continuation);
    this.activity = activity;
    this.manager = wallpaperManager;
    this.bitmap = bitmap;
    this.target = target;
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((WallpaperApplyTask) create((TaskScope) scope, (ContinuationHandle) continuation)).invokeSuspend(VoidResult.INSTANCE);
  }

  @Override
  public final ContinuationHandle create(Object value, ContinuationHandle continuation) {
    return new WallpaperApplyTask(activity, manager, bitmap, target, continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    String status;
    SuspendMarker coroutineSuspended = SuspendMarker.COROUTINE_SUSPENDED;
    ParamChecks.throwOnFailure(result);
    CropAndSetActivityMate cropAndSetActivityMate = activity;
    // The display size is only a suggestion. The bitmap is scaled to the desired minimum the
    // manager reports back, which may differ.
    int heightPixels = cropAndSetActivityMate.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
    int widthPixels = cropAndSetActivityMate.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
    WallpaperManager wallpaperManager = manager;
    wallpaperManager.suggestDesiredDimensions(widthPixels, heightPixels);
    int desiredMinimumWidth = wallpaperManager.getDesiredMinimumWidth();
    int desiredMinimumHeight = wallpaperManager.getDesiredMinimumHeight();
    // Scaling ignores aspect ratio. For example, a 1000x1000 crop becomes 1080x2340 if those are
    // the reported minimums. It runs outside the try, so its exceptions reach the caller.
    Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, desiredMinimumWidth, desiredMinimumHeight, true);
    ParamChecks.checkNotNullExpressionValue(createScaledBitmap, "createScaledBitmap(...)");
    try {
      // Only these three exact strings set a wallpaper. Any other target returns "invalid type"
      // with nothing applied.
      switch (target) {
        case "Both Screen":
          ScreenWallpaperSetter.setBothScreens(wallpaperManager, createScaledBitmap);
          status = "Both Screen";
          return status;
        case "Home Screen":
          ScreenWallpaperSetter.setHomeScreen(wallpaperManager, createScaledBitmap);
          status = "Home Screen";
          return status;
        case "Lock Screen":
          ScreenWallpaperSetter.setLockScreen(wallpaperManager, createScaledBitmap);
          status = "Lock Screen";
          return status;
        default:
          status = "invalid type";
          return status;
      }
    } catch (NullPointerException | IOException e) {
      return "failed";
    }
  }
}
