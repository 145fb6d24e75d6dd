package app.model

/** What the success or failure dialog shows, and whether it uses its dark colours. */
data class ResultDialogData(
    @JvmField val isSuccess: Boolean,
    @JvmField val isDarkMode: Boolean,
    @JvmField val title: String,
    @JvmField val message: String?
)
