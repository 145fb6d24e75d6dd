/*
 * Routes the dialog's dismiss callback into onAdResult, passing the success flag on unchanged.
 */
package app.listener

import listeners.ResultDialogListener

/** A result dialog closed with its dismiss button: the caller may show an ad. */
interface AdListener : ResultDialogListener {
    fun onAdResult(isAdApply: Boolean)

    override fun dismissDialog(isSuccess: Boolean) = onAdResult(isSuccess)
}
