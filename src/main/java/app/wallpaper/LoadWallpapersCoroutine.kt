/*
 * Lists the bundled wallpaper assets and turns each file name into a WallpaperItem. It publishes
 * the full list, then a paged view of it. The display name and category come from the
 * underscore-separated parts of the file name.
 */
package app.wallpaper

import android.app.Application
import android.util.Log
import app.model.WallpaperItem
import app.prefs.FavoritePrefs
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn

internal suspend fun ItemViewModel.loadWallpapers(
) {
    val arrayListWallpaper = getApplication<Application>().assets
        .list("wallpapers")?.let {
            ArrayList<WallpaperItem>(it.size).apply {
                for ((index, filename) in it.withIndex()) {
                    if (index > 8) (index + 1).toString()
                    Log.i("filename",filename)
                    // For example, "nature_forest_01.jpg" gives name formatName("nature forest")
                    // and categoryType formatName("nature"). A file name with no underscore is
                    // used whole.
                    val item =
                        WallpaperItem(
                            index = index,
                            name = FavoritePrefs.formatName(
                                filename.substringBeforeLast("_").replace(
                                    "_",
                                    " "
                                )
                            ),
                            type = filename,
                            categoryType = FavoritePrefs.formatName(filename.substringBeforeLast("_").substringBeforeLast("_")),
                            image = "file:///android_asset/wallpapers/$filename",
                            premium = false
                        )
                    add(item)
                }
            }
        }
    Log.i("filename","fileName in list $arrayListWallpaper")
    // When the asset folder cannot be listed, the list is null and wallpapers is left unchanged.
    // The pager still starts and receives null.
    arrayListWallpaper?.let {
        wallpapers.value = it
    }

    // collect suspends while the cached flow emits and posts each paging snapshot to
    // pagedWallpapers.
    Pager(
        PagingConfig(10), null,
            ListSourceFactory(1, arrayListWallpaper)
    ).flow.cachedIn(
        viewModelScope
    ).collect { pagedWallpapers.value = it }

}
