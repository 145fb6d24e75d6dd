/*
 * Coroutine body that fits a bitmap to the wallpaper manager's desired size and applies it to the
 * home screen, the lock screen or both, as chosen by the target string. The result is a status
 * string: the target echoed back on success, "invalid type" for an unknown target, and "failed"
 * when setting throws NullPointerException or IOException.
 */
package app.wallpaper2;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import com.huawei.mate10.wallpaper.activitys.CropAndSetActivityMate;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.io.IOException;

import helpers.WallpaperSetter;

/** Applies the wallpaper to the given screen and returns the resulting label. */
public final class WallpaperApplyTask extends SuspendLambda implements Function2<Object, Object, Object> {
  public final CropAndSetActivityMate activity;
  public final WallpaperManager manager;
  public final Bitmap bitmap;
  public final String target;

  public WallpaperApplyTask(CropAndSetActivityMate activity, WallpaperManager wallpaperManager, Bitmap bitmap, String target, Continuation continuation) {
    super(2, continuation);
    this.activity = activity;
    this.manager = wallpaperManager;
    this.bitmap = bitmap;
    this.target = target;
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((WallpaperApplyTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new WallpaperApplyTask(activity, manager, bitmap, target, continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    String status;
    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    CropAndSetActivityMate cropAndSetActivityMate = activity;
    // Height and width come from the application's display metrics, and the screen size is then
    // offered as the desired size, width first.
    int heightPixels = cropAndSetActivityMate.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
    int widthPixels = cropAndSetActivityMate.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
    WallpaperManager wallpaperManager = manager;
    wallpaperManager.suggestDesiredDimensions(widthPixels, heightPixels);
    // The size is read back from the manager, which may report values other than the suggestion.
    // The bitmap is stretched to exactly that size: a 1000x1000 crop with a desired 1080x2340
    // becomes 1080x2340, ignoring aspect ratio.
    int desiredMinimumWidth = wallpaperManager.getDesiredMinimumWidth();
    int desiredMinimumHeight = wallpaperManager.getDesiredMinimumHeight();
    // Scaling runs before the try, so its failures propagate rather than producing "failed".
    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, desiredMinimumWidth, desiredMinimumHeight, true);
    Intrinsics.checkNotNullExpressionValue(scaledBitmap, "createScaledBitmap(...)");
    try {
      // A null target makes this switch throw NullPointerException, which the catch turns into
      // "failed".
      switch (target) {
        case "Both Screen":
          WallpaperSetter.setBothScreens(wallpaperManager, scaledBitmap);
          status = "Both Screen";
          return status;
        case "Home Screen":
          WallpaperSetter.setHomeScreen(wallpaperManager, scaledBitmap);
          status = "Home Screen";
          return status;
        case "Lock Screen":
          WallpaperSetter.setLockScreen(wallpaperManager, scaledBitmap);
          status = "Lock Screen";
          return status;
        // The bitmap has already been scaled at this point, but nothing is set.
        default:
          status = "invalid type";
          return status;
      }
    } catch (NullPointerException | IOException e) {
      return "failed";
    }
  }
}
