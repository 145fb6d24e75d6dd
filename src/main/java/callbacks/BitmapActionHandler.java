/*
 * Turns a tap on the crop screen's set menu into a wallpaper job. The picked item chooses the
 * home, lock or both-screens coroutine for bitmap; then the progress dialog is shown and the job
 * is launched in the activity's lifecycle scope.
 */
package callbacks;

import android.graphics.Bitmap;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import androidx.lifecycle.LifecycleOwnerKt;
import app.update.CoroutineLauncher;
import app.wallpaper2.BothScreenWallpaperCoroutine;
import app.wallpaper2.HomeScreenWallpaperCoroutine;
import app.wallpaper2.LockScreenWallpaperCoroutine;

import com.huawei.mate10.wallpaper.R;
import com.huawei.mate10.wallpaper.activitys.CropAndSetActivityMate;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Menu click handler of the crop screen's set menu (kind 19): shows the progress dialog and sets
 * the held bitmap on the picked screen through the activity's setWallpaper.
 */
public final class BitmapActionHandler implements PopupMenu.OnMenuItemClickListener {
  public final CropAndSetActivityMate activity;
  public final int kind;
  public final Bitmap bitmap;

  public BitmapActionHandler(CropAndSetActivityMate activity, int kind, Bitmap bitmap) {
    this.activity = activity;
    this.kind = kind;
    this.bitmap = bitmap;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    // Each coroutine class exposes invoke(scope, continuation); the lambdas adapt it to the
    // Function2 that CoroutineLauncher takes, casting the raw arguments back.
    Function2<Object, Object, Object> block;
    if (item.getItemId() == R.id.home_screen) {
      HomeScreenWallpaperCoroutine home = new HomeScreenWallpaperCoroutine(activity, bitmap);
      block = (scope, continuation) -> home.invoke((CoroutineScope) scope, (Continuation) continuation);
    } else if (item.getItemId() == R.id.lock_screen) {
      LockScreenWallpaperCoroutine lock = new LockScreenWallpaperCoroutine(activity, bitmap);
      block = (scope, continuation) -> lock.invoke((CoroutineScope) scope, (Continuation) continuation);
    } else if (item.getItemId() == R.id.both_screen) {
      BothScreenWallpaperCoroutine both = new BothScreenWallpaperCoroutine(activity, bitmap);
      block = (scope, continuation) -> both.invoke((CoroutineScope) scope, (Continuation) continuation);
    } else {
      // Any other item returns false, so the menu handles it elsewhere, and neither a dialog nor a
      // job is started.
      return false;
    }
    // Shown before launch, so the dialog is up before any work runs.
    activity.progressDialog.show();
    // lifecycleScope ties the job to the activity, which cancels it when destroyed; the null
    // context becomes the empty one.
    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, 0, block, 3);
    return true;
  }
}
