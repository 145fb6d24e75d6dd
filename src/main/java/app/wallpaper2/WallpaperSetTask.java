/*
 * Coroutine body that sizes a bitmap for the system wallpaper and sets it through
 * WallpaperManager.setBitmap, returning "success" or "failed". It first suggests the screen's
 * pixel size to the manager, then reads back the desired minimum size. It scales the bitmap to
 * exactly that size, so the image is stretched when its aspect ratio differs.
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

/** Scales the bitmap to the desired wallpaper size and sets it as wallpaper. */
public final class WallpaperSetTask extends SuspendLambda implements Function2<Object, Object, Object> {
  public final CropAndSetActivityMate activity;
  public final WallpaperManager manager;
  public final Bitmap bitmap;

  public WallpaperSetTask(CropAndSetActivityMate activity, WallpaperManager wallpaperManager, Bitmap bitmap, Continuation continuation) {
    super(2, continuation);
    this.activity = activity;
    this.manager = wallpaperManager;
    this.bitmap = bitmap;
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((WallpaperSetTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new WallpaperSetTask(activity, manager, bitmap, continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    CropAndSetActivityMate cropAndSetActivityMate = activity;
    // The screen size in pixels is passed to suggestDesiredDimensions as width, then height.
    int heightPixels = cropAndSetActivityMate.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
    int widthPixels = cropAndSetActivityMate.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
    WallpaperManager wallpaperManager = manager;
    wallpaperManager.suggestDesiredDimensions(widthPixels, heightPixels);
    int desiredMinimumWidth = wallpaperManager.getDesiredMinimumWidth();
    int desiredMinimumHeight = wallpaperManager.getDesiredMinimumHeight();
    // Filtering is on for smoother scaling. For example, a 720x720 crop with a desired 1440x2560
    // becomes 1440x2560, doubled in width and more than tripled in height.
    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, desiredMinimumWidth, desiredMinimumHeight, true);
    Intrinsics.checkNotNullExpressionValue(scaledBitmap, "createScaledBitmap(...)");
    try {
      // Only IOException is caught; other exceptions from scaling or setting propagate to the
      // caller.
      wallpaperManager.setBitmap(scaledBitmap);
      return "success";
    } catch (IOException e) {
      return "failed";
    }
  }
}
