/*
 * Shows the progress dialog, then runs WallpaperSetTask with the bitmap. On a "success" result it
 * returns RESULT_OK with a message and finishes the activity; otherwise it shows an error dialog.
 * The finally block dismisses the dialog on every path after show.
 */
package app.wallpaper2

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import com.huawei.mate10.wallpaper.activitys.CropAndSetActivityMate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetWallpaperCoroutine(
    val activity: CropAndSetActivityMate,
    val bitmap: Bitmap?
) {

    suspend fun CoroutineScope.invoke() {
        with(activity) {
            progressDialog?.show()
            try {
                val manager = wallpaperManager ?: return
                // A null bitmap shows an error and returns early, but the dialog is still
                // dismissed by finally.
                val croppedBitmap = bitmap ?: run {
                    showErrorDialog("Some thing went wrong try Again")
                    return
                }
                // The wallpaper is applied off the main thread; the task reports "success" when done
                val status = withContext(Dispatchers.IO) {
                    WallpaperSetTask(activity, manager, croppedBitmap, null).invokeSuspend(Unit)
                }

                // Any result other than exactly "success" counts as a failure.
                if (status == "success") {
                    val intent = Intent()
                    intent.putExtra("msg", "Home Screen Wallpaper Set Successfully :)")
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else {
                    showErrorDialog("Error Setting Wallpaper")
                }
            } finally {
                progressDialog?.dismiss()
            }
        }
    }

}
