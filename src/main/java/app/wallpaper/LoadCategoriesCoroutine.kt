package app.wallpaper

import android.app.Application
import app.model.CardItem
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.prefs.FavoritePrefs
import java.io.IOException
import org.json.JSONArray
import org.json.JSONException
internal suspend fun CategoryViewModel.loadCategories(arrayListWallpaper: MutableList<CardItem>) {
    val jsonStr = try {
        val ips = getApplication<Application>().assets.open("wallpaper_category.json")
        // Reads the whole file, however many read calls that takes.
        val bytes = ips.readBytes()
        ips.close()
        String(bytes, Charsets.UTF_8)
    } catch (e: IOException) {
        e.printStackTrace()
        ""
    }
    try {
    val jArray = JSONArray(jsonStr)
    // Each card's position is its index in the JSON array, so list order follows the file.
    repeat(jArray.length()) { index ->
        val jObj = jArray.getJSONObject(index)
        // A missing key throws JSONException and stops the loop; cards added before it stay in the
        // list.
        val category = jObj.getString("wallpaperCategory")
        val wallpaperName = jObj.getString("wallpaperName")
        val image = "file:///android_asset/wallpapers/" + wallpaperName
        val title = FavoritePrefs.formatName(category)
        val numOfWall = jObj.getString("numOfWall")
        val categoryItem =
            CardItem(title, index, numOfWall, image)
        arrayListWallpaper.add(categoryItem)
    }
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    Pager(
        PagingConfig(10), null,
            ListSourceFactory(0, arrayListWallpaper)
    ).flow.cachedIn(
        viewModelScope
    ).collect { categories.value = it }
}
