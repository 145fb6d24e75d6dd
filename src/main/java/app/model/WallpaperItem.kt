/*
 * A Parcelable wallpaper record. writeToParcel and CREATOR must keep the same field order so that
 * an item, including its favourite flag, survives a Parcel round trip.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One wallpaper of assets/wallpapers: type is its file name, name its readable title and image its
 * asset URI. Equal items have equal fields; the favourite flag is not part of that.
 */
data class WallpaperItem(
    @JvmField val index: Int,
    @JvmField val name: String,
    @JvmField val type: String,
    @JvmField val categoryType: String,
    @JvmField val image: String,
    @JvmField val premium: Boolean
) : Parcelable {
    /**
     * It is declared outside the constructor, so copy() also resets it to false.
     */
    @JvmField
    var isFavorite = false

    /**
     * Always the same value as index.
     */
    val id: Int get() = index

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(index)
        dest.writeString(name)
        dest.writeString(type)
        dest.writeString(categoryType)
        dest.writeString(image)
        // Booleans travel as ints, 1 for true and 0 for false, and the reader treats only 1 as
        // true.
        dest.writeInt(if (premium) 1 else 0)
        dest.writeInt(if (isFavorite) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WallpaperItem> {
            // Reads in write order: index, four strings and premium, then isFavorite, which apply
            // sets after construction.
            override fun createFromParcel(source: Parcel) = WallpaperItem(
                source.readInt(), source.readString()!!, source.readString()!!, source.readString()!!,
                source.readString()!!, source.readInt() == 1
            ).apply { isFavorite = source.readInt() == 1 }

            override fun newArray(size: Int) = arrayOfNulls<WallpaperItem>(size)
        }
    }
}
