/*
 * Shows a loading message, runs CropWallpaperTask with the current item's path and
 * settingsLauncher through runWithContext on Dispatchers.IO, and reports a false result or an
 * IOException as a failure.
 */
package app.details

import app.update.CropWallpaperTask
import app.update.runWithContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import java.io.IOException

class CropImageAction(private val host: DetailsFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        host.showLoading("Loading...")
        try {
            val path = "wallpapers/" + host.items[host.getCurrentPosition()].type
            val launched = runWithContext(Dispatchers.IO,
                CropWallpaperTask(
                    host.requireContext(),
                    path,
                    host.settingsLauncher,
                    null
                )
            )
            if(!launched) host.showFailure("Error Launch Crop Activity")
        } catch (e: IOException) {
            // A null exception message becomes the text "null" here; the finally below dismisses
            // the loading dialog, if one exists, on every exit path.
            host.showFailure(e.message.toString())
        } finally { host.loadingDialog?.dismiss() }
    }
}
