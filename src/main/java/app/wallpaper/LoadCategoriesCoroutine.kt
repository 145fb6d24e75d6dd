package app.wallpaper

import android.app.Application
import app.model.CardItem
import app.prefs.FavoritePrefs
import f1.b3_2
import f1.c3_2
import f1.w_2
import f1.x1_2
import java.io.IOException
import org.json.JSONArray
import s6.d0_2
import s6.z_2

internal suspend fun CategoryViewModel.loadCategories(arrayListWallpaper: MutableList<CardItem>) {
    val jsonStr = try {
        val ips = getApplication<Application>().assets.open("wallpaper_category.json")
        // The buffer is sized from available() and filled by a single read call.
        val bytes = ByteArray(ips.available())
        ips.read(bytes)
        ips.close()
        String(bytes, de.a_2.a)
    } catch (e: IOException) {
        e.printStackTrace()
        ""
    }
    val jArray = JSONArray(jsonStr)
    // Each card's position is its index in the JSON array, so list order follows the file.
    repeat(jArray.length()) { index ->
        val jObj = jArray.getJSONObject(index)
        // A missing key throws JSONException and stops the loop; cards added before it stay in the
        // list.
        val category = jObj.getString("wallpaperCategory")
        val wallpaperName = jObj.getString("wallpaperName")
        val image = "file:///android_asset/wallpapers/".concat(wallpaperName)
        val title = FavoritePrefs.formatName(category)
        val numOfWall = jObj.getString("numOfWall")
        val categoryItem =
            CardItem(title, index, numOfWall, image)
        arrayListWallpaper.add(categoryItem)
    }
    d0_2.h(
        x1_2(
            b3_2(
                ListSourceFactory(0, arrayListWallpaper),
                null
            ), null, c3_2()
        ).f,
        z_2.n(this)
    ).b(w_2(2, this))
}
