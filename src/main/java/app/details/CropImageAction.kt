package app.details

import app.update.CropWallpaperTask
import app.update.runWithContext
import fe.e0_2
import fe.v_2
import java.io.IOException

class CropImageAction(private val host: DetailsFragment) {
    suspend operator fun invoke(scope: v_2) {
        host.showLoading("Loading...")
        try {
            // The path is relative, under wallpapers/, and built from the item at the current
            // position.
            val path = "wallpapers/" + host.items[host.getCurrentPosition()].fileName
            val r = runWithContext(e0_2.b,
                CropWallpaperTask(
                    host.R(),
                    path,
                    host.settingsLauncher
                )
            )
            if(!r) host.showFailure("Error Launch Crop Activity")
        } catch (e: IOException) {
            // A null exception message is shown as the text "null".
            host.showFailure(e.message.toString())
        } finally { host.loadingDialog?.dismiss() }
    }
}
