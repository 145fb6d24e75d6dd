/*
 * Exposes wallpapers both as a full list and as PagingData; loading runs in viewModelScope and
 * stops when the model is cleared.
 */
package app.wallpaper

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.model.WallpaperItem
import kotlinx.coroutines.launch

/**
 * The wallpapers of assets/wallpapers, loaded once when the model is made (loadWallpapers).
 */
class ItemViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val wallpapers = MutableLiveData<List<WallpaperItem>>()

    @JvmField
    val pagedWallpapers = MutableLiveData<PagingData<WallpaperItem>>()

    init {
        // Both LiveData start with no value, so observers see nothing until one is posted.
        viewModelScope.launch { loadWallpapers() }
    }
}
