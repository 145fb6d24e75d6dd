package app.wallpaper

/** One feedback mail as written to the database. */
data class MailData(
    val name: String,
    val email: String,
    val message: String,
    val date: String,
    val packageName: String
)
