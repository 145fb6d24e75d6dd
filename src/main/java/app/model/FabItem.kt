package app.model

/** One option of the set-as card: a colour string for Color.parseColor, an icon and its label. */
data class FabItem(@JvmField val color: String, @JvmField val icon: Int, @JvmField val label: String)
