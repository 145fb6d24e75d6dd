package app.details

import app.update.ShareWallpaperIntent
import app.update.runWithContext
import fe.e0_2
import fe.v_2
import java.io.IOException

class ShareWallpaperAction(private val host: DetailsFragment) {
suspend operator fun invoke(scope: v_2) {
        host.showLoading("Loading, wait...")
        try {
            val path = "wallpapers/" + host.items[host.getCurrentPosition()].fileName
            val r = runWithContext(e0_2.b, ShareWallpaperIntent(host.R(), path))
            // A false result and an IOException are reported separately, and the dialog is closed
            // in either case.
            if(!r) host.showFailure("Error Share Wallpaper")
        } catch (e: IOException) {
            host.showFailure(e.message.toString())
        } finally { host.loadingDialog?.dismiss() }
    }
}
