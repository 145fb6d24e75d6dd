/*
 * Casts target to CropAndSetActivityMate on every click, so target must be that activity, and
 * flips its bound cropImageView.
 */
package listeners;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.canhub.cropper.CropImageView;
import com.huawei.mate10.wallpaper.R;
import com.huawei.mate10.wallpaper.activitys.CropAndSetActivityMate;

/** Menu click handler; kind 26 flips the crop screen's image as the flip menu's item says. */
public final class ActionHandler implements PopupMenu.OnMenuItemClickListener {
  public final int kind;
  public final Object target;

  public ActionHandler(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    CropImageView cropImageView = ((CropAndSetActivityMate) target).binding.cropImageView;
    // Only the ids horizontal and vertical are handled, each flipping once per click; a second tap
    // on the same item flips the image back.
    if (item.getItemId() == R.id.horizontal) {
      cropImageView.flipImageHorizontally();
      return true;
    }
    if (item.getItemId() == R.id.vertical) {
      cropImageView.flipImageVertically();
      return true;
    }
    // Any other item returns false, reporting the click as not handled.
    return false;
  }
}
