/*
 * Works like the other detail actions, but for sharing: shows a loading message, runs
 * ShareWallpaperIntent for the current item's path through runWithContext on Dispatchers.IO, and
 * reports a false result or an IOException.
 */
package app.details

import app.update.ShareWallpaperIntent
import app.update.runWithContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import java.io.IOException

class ShareWallpaperAction(private val host: DetailsFragment) {
suspend operator fun invoke(scope: CoroutineScope) {
        host.showLoading("Loading, wait...")
        try {
            val path = "wallpapers/" + host.items[host.getCurrentPosition()].type
            val shared = runWithContext(Dispatchers.IO, ShareWallpaperIntent(host.requireContext(), path, null))
            // showFailure runs before the finally block, so the failure is reported before the
            // loading dialog is dismissed.
            if(!shared) host.showFailure("Error Share Wallpaper")
        } catch (e: IOException) {
            host.showFailure(e.message.toString())
        } finally { host.loadingDialog?.dismiss() }
    }
}
