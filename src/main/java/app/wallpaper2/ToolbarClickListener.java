/*
 * One listener type serves several controls of the crop screen, and the constructor's action code
 * chooses what a click does. 0 closes the activity, 1 rotates the crop image, 2 opens a flip menu,
 * and any other value starts setting the cropped image as wallpaper. Every branch except closing
 * reads the activity's binding and throws an uninitialised-property exception if it is not yet
 * assigned. Menu choices are handed on to ActionHandler or BitmapActionHandler along with the
 * activity.
 */
package app.wallpaper2;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.PopupMenu;

import callbacks.BitmapActionHandler;

import kotlin.jvm.internal.Intrinsics;

import com.canhub.cropper.CropImageView;
import com.huawei.mate10.wallpaper.R;
import com.huawei.mate10.wallpaper.databinding.ActivityCropAndSetMateBinding;
import com.huawei.mate10.wallpaper.activitys.CropAndSetActivityMate;

import app.update.CoroutineLauncher;

import androidx.lifecycle.LifecycleOwnerKt;

import listeners.ActionHandler;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Click listeners for the toolbar & buttons shown in CropAndSetActivityMate. */
public final class ToolbarClickListener implements View.OnClickListener {
  /**
   * Fixed per instance; every value other than 0, 1 and 2 falls to the wallpaper branch.
   */
  public final int action;
  public final CropAndSetActivityMate activity;

  public ToolbarClickListener(CropAndSetActivityMate activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
        int flag = CropAndSetActivityMate.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
        return;
      case 1:
        flag = CropAndSetActivityMate.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Each click turns the image a further 90 degrees.
        ActivityCropAndSetMateBinding rotateBinding = activity.binding;
        if (rotateBinding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        ((CropImageView) rotateBinding.cropImageView).rotateImage(90);
        return;
      case 2:
        flag = CropAndSetActivityMate.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ActivityCropAndSetMateBinding flipBinding = activity.binding;
        if (flipBinding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        AppCompatImageView flipButton = (AppCompatImageView) flipBinding.flip;
        // The popup is anchored to the flip button, and its item clicks go to ActionHandler with
        // code 26.
        PopupMenu flipPopup = new PopupMenu(activity, flipButton);
        flipPopup.getMenuInflater().inflate(R.menu.flip_menu, flipPopup.getMenu());
        flipPopup.setOnMenuItemClickListener(new ActionHandler(26, activity));
        flipPopup.show();
        return;
      default:
        flag = CropAndSetActivityMate.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // isSetWallpaperAllowed exists only from API 24, so older devices skip the support checks
        // and the popup. They pass the crop straight to SetWallpaperCoroutine in the activity's
        // lifecycle scope.
        if (Build.VERSION.SDK_INT < 24) {
          ActivityCropAndSetMateBinding cropBinding = activity.binding;
          if (cropBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          CropImageView cropImageView = (CropImageView) cropBinding.cropImageView;
          Intrinsics.checkNotNullExpressionValue(cropImageView, "cropImageView");
          Bitmap bitmap = cropImageView.getCroppedImage();
          SetWallpaperCoroutine setCoroutine = new SetWallpaperCoroutine(activity, bitmap);
          // The launched coroutine is tied to the activity's lifecycle; this click returns without
          // waiting for it.
          CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, 0,
              (Function2<Object, Object, Object>) (scope, continuation) -> setCoroutine.invoke((CoroutineScope) scope, (Continuation) continuation), 3);
          return;
        } else {
          WallpaperManager wallpaperManager = activity.wallpaperManager;
          // The manager may be null. Both isWallpaperSupported and isSetWallpaperAllowed must be
          // true, otherwise the not-supported dialog is shown.
          if (wallpaperManager != null && wallpaperManager.isWallpaperSupported()
              && (wallpaperManager = activity.wallpaperManager) != null && wallpaperManager.isSetWallpaperAllowed()) {
            ActivityCropAndSetMateBinding setBinding = activity.binding;
            if (setBinding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            CropImageView cropImageView = (CropImageView) setBinding.cropImageView;
            Intrinsics.checkNotNullExpressionValue(cropImageView, "cropImageView");
            Bitmap bitmap = cropImageView.getCroppedImage();
            // getCroppedImage can yield null, which leads to the generic retry dialog instead of
            // the menu.
            if (bitmap != null) {
              ActivityCropAndSetMateBinding anchorBinding = activity.binding;
              if (anchorBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
              AppCompatTextView setButton = (AppCompatTextView) anchorBinding.setWallpaper;
              PopupMenu setPopup = new PopupMenu(activity, setButton);
              setPopup.getMenuInflater().inflate(R.menu.set_wallpaper_menu, setPopup.getMenu());
              // The popup sits under the set button; BitmapActionHandler gets the activity, code
              // 19 and this cropped bitmap to act on the chosen item.
              setPopup.setOnMenuItemClickListener(new BitmapActionHandler(activity, 19, bitmap));
              setPopup.show();
              return;
            }
            activity.showErrorDialog("Some thing went wrong try Again");
          } else {
            activity.showErrorDialog("Sorry Your Device Set Wallpaper not Allowed and not Supported !");
          }
          return;
        }
    }
  }
}
