/*
 * Builds category cards from a bundled JSON asset and publishes them as paged data. Each array
 * entry becomes one CardItem whose index is its array position and whose image points at the
 * bundled wallpaper asset.
 */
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

internal suspend fun CategoryViewModel.loadCategories(cards: MutableList<CardItem>) {
    val json = try {
        val input = getApplication<Application>().assets.open("wallpaper_category.json")
        // Reads the whole file, however many read calls that takes.
        val bytes = input.readBytes()
        input.close()
        String(bytes, Charsets.UTF_8)
    } catch (e: IOException) {
        // On a read failure json stays empty. JSONArray then throws, no cards are added, and
        // paging still starts.
        e.printStackTrace()
        ""
    }
    try {
    val jsonArray = JSONArray(json)
    // A missing key throws JSONException and ends the loop; cards added before it are kept.
    repeat(jsonArray.length()) { index ->
        val jsonObject = jsonArray.getJSONObject(index)
        val category = jsonObject.getString("wallpaperCategory")
        val wallpaperName = jsonObject.getString("wallpaperName")
        val image = "file:///android_asset/wallpapers/" + wallpaperName
        val title = FavoritePrefs.formatName(category)
        val numOfWall = jsonObject.getString("numOfWall")
        val categoryItem =
            CardItem(title, index, numOfWall, image)
        cards.add(categoryItem)
    }
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    // collect suspends while the cached flow emits and posts each paging snapshot to categories.
    Pager(
        PagingConfig(10), null,
            ListSourceFactory(0, cards)
    ).flow.cachedIn(
        viewModelScope
    ).collect { categories.value = it }
}
