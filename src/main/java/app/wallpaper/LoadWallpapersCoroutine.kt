package app.wallpaper

import android.app.Application
import android.util.Log
import app.model.WallpaperItem
import app.prefs.FavoritePrefs
import de.j_2
import f1.b3_2
import f1.c3_2
import f1.w_2
import f1.x1_2
import s6.d0_2
import s6.z_2

internal suspend fun ItemViewModel.loadWallpapers(
) {
    // assets.list can return null, which leaves the whole list null.
    val arrayListWallpaper = getApplication<Application>().assets
        .list("wallpapers")?.let {
            ArrayList<WallpaperItem>(it.size).apply {
                // Each item's index follows the order in which assets.list returns the file names.
                for ((index, filename) in it.withIndex()) {
                    if (index > 8) (index + 1).toString()
                    Log.i("filename",filename)
                    val wall =
                        WallpaperItem(
                            index = index,
                            name = FavoritePrefs.formatName(
                                j_2.k0(
                                    j_2.v0(filename),
                                    "_",
                                    " "
                                )
                            ),
                            type = filename,
                            categoryType = FavoritePrefs.formatName(j_2.v0(j_2.v0(filename))),
                            image = "file:///android_asset/wallpapers/$filename",
                            premium = false
                        )
                    add(wall)
                }
            }
        }
    Log.i("filename","fileName in list $arrayListWallpaper")
    // The wallpapers holder is updated only when listing succeeded; the paging source below still
    // receives the possibly null list.
    arrayListWallpaper?.let {
        wallpapers.f(it)
    }

    d0_2.h(
        x1_2(
            b3_2(
                ListSourceFactory(1, arrayListWallpaper),
                null
            ), null, c3_2()
        ).f,
        z_2.n(this)
    ).b(w_2(3, this))

}
