package app.model

/** The text the loading dialog shows. */
data class LoadingDialogData(@JvmField val title: String?)
