/*
 * Shows a loading message, runs SetAsWallpaperIntent for the current item's path through
 * runWithContext on Dispatchers.IO, and shows a failure if it returns false or throws an
 * IOException.
 */
package app.details

import app.update.SetAsWallpaperIntent
import app.update.runWithContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import java.io.IOException

class SetWallpaperAction(private val host: DetailsFragment) {
suspend operator fun invoke(scope: CoroutineScope) {
        host.showLoading("Wallpaper, setting...")
        try {
            // For example, an item whose type is "a.jpg" gives the path "wallpapers/a.jpg".
            val path = "wallpapers/" + host.items[host.getCurrentPosition()].type
            val started = runWithContext(Dispatchers.IO, SetAsWallpaperIntent(host.requireContext(), path, null))
            if(!started) host.showFailure("Wallpaper Setting By System App Failed :(")
        } catch (e: IOException) {
            host.showFailure(e.message.toString())
        } finally { host.loadingDialog?.dismiss() }
    }
}
