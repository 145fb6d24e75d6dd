package app.wallpaper2

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.canhub.cropper.CropImageView
import com.huawei.mate10.wallpaper.activitys.CropAndSetActivityMate
import kotlinx.coroutines.launch

/**
 * Action codes: 0 closes the screen, 1 rotates 90 degrees, 2 flips horizontally, 3 sets the
 * current crop as both home and lock wallpaper.
 */
class ToolbarClickListener(private val activity: CropAndSetActivityMate, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        val cropImageView = activity.binding.H as CropImageView
        when (action) {
            0 -> activity.finish()
            1 -> cropImageView.rotateImage(90)
            2 -> cropImageView.flipImageHorizontally()
            3 -> {
                // Setting is skipped when no cropped image or manager is available.
                val bitmap = cropImageView.getCroppedImage() ?: return
                val manager = activity.wallpaperManager ?: return
                activity.lifecycleScope.launch {
                    activity.setWallpaper(manager, "Both Screen", bitmap)
                }
            }
        }
    }
}
