/*
 * Both methods take isSuccess, so one listener handles success and failure alike.
 */
package listeners

/** Told by ResultDialog which of its two buttons closed it. */
interface ResultDialogListener {
    fun dismissDialog(isSuccess: Boolean)

    fun showResultSnackbar(isSuccess: Boolean)
}
