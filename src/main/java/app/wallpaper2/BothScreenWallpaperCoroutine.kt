/*
 * Passes the bitmap to the activity's setWallpaper with the label "Both Screen", then dismisses
 * any progress dialog, even after an early return or an exception.
 */
package app.wallpaper2

import android.graphics.Bitmap
import com.huawei.mate10.wallpaper.activitys.CropAndSetActivityMate
import kotlinx.coroutines.CoroutineScope

class BothScreenWallpaperCoroutine(
    val activity: CropAndSetActivityMate,
    val bitmap: Bitmap?
) {

    suspend fun CoroutineScope.invoke() {
        try {
            // If there is no wallpaperManager, nothing is set.
            val manager = activity.wallpaperManager ?: return
            activity.setWallpaper(manager, "Both Screen", bitmap)
        } finally {
            activity.progressDialog?.dismiss()
        }
    }

}
