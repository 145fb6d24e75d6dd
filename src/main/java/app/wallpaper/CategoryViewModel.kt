/*
 * Exposes category cards to the UI as LiveData of PagingData; loading runs in viewModelScope from
 * construction on, so it is cancelled when the model is cleared.
 */
package app.wallpaper

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.model.CardItem
import kotlinx.coroutines.launch

/** The category cards of assets/wallpaper_category.json, paged; loaded when the model is made. */
class CategoryViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val categories = MutableLiveData<PagingData<CardItem>>()

    init {
        // Until a value is posted, observers of categories receive nothing.
        viewModelScope.launch { loadCategories(ArrayList()) }
    }
}
