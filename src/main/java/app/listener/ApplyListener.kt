/*
 * Routes the dialog's snackbar callback into applyWallpaperResult with the same success flag.
 */
package app.listener

import listeners.ResultDialogListener

/** A result dialog closed with its snackbar button: the caller reports the outcome. */
interface ApplyListener : ResultDialogListener {
    fun applyWallpaperResult(isSuccess: Boolean)

    override fun showResultSnackbar(isSuccess: Boolean) = applyWallpaperResult(isSuccess)
}
