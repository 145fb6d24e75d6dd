package app.model

/** One settings row: icon, colour resource of its background, label and description. */
data class ImageTextItem(
    @JvmField val icon: Int,
    @JvmField val color: Int,
    @JvmField val label: String,
    @JvmField val description: String
)
