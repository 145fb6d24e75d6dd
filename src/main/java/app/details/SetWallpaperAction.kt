package app.details

import app.update.SetAsWallpaperIntent
import app.update.runWithContext
import fe.e0_2
import fe.v_2
import java.io.IOException

class SetWallpaperAction(private val host: DetailsFragment) {
suspend operator fun invoke(scope: v_2) {
        host.showLoading("Wallpaper, setting...")
        // The finally block dismisses the loading dialog on every exit path. Only IOException is
        // reported to the user, and other exceptions propagate.
        try {
            val path = "wallpapers/" + host.items[host.getCurrentPosition()].fileName
            val r = runWithContext(e0_2.b, SetAsWallpaperIntent(host.R(), path))
            if(!r) host.showFailure("Wallpaper Setting By System App Failed :(")
        } catch (e: IOException) {
            host.showFailure(e.message.toString())
        } finally { host.loadingDialog?.dismiss() }
    }
}
