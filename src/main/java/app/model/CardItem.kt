package app.model

/** One category card: its title, its place in the list, the number of wallpapers and a cover image. */
data class CardItem(
    @JvmField val title: String,
    @JvmField val position: Int,
    @JvmField val subtitle: String,
    @JvmField val image: String
)
