/*
 * Lets a Pager page through a list already in memory: each invoke() builds a new PagingSource over
 * the same list, and each key is an index into it.
 */
package app.wallpaper

import androidx.paging.PagingSource
import androidx.paging.PagingState

/**
 * Pager's source factory over a loaded list: each call makes a fresh PagingSource that pages the
 * list by index. kind tells the caller (0 categories, 1 wallpapers); both page alike. A null list
 * gives no items.
 */
class ListSourceFactory<T : Any>(@JvmField val kind: Int, @JvmField val list: List<T>?) :
    () -> PagingSource<Int, T> {

    override fun invoke(): PagingSource<Int, T> = object : PagingSource<Int, T>() {
        // Refresh restarts at the anchor item's index, or at 0 when anchorPosition is null.
        override fun getRefreshKey(state: PagingState<Int, T>): Int? = state.anchorPosition

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
            val items = list.orEmpty()
            // Keys are clamped to 0..size, so a key past the end gives an empty page. Example:
            // with 25 items and loadSize 10, refresh gives 0–9 and next key 10; append at 20 gives
            // 20–24 and no next key; prepend at 10 gives 0–9 and no previous key.
            val key = (params.key ?: 0).coerceIn(0, items.size)
            // A key is the index where a page starts (append, refresh) or ends (prepend).
            val start = if (params is LoadParams.Prepend) maxOf(0, key - params.loadSize) else key
            val end = if (params is LoadParams.Prepend) key else minOf(items.size, key + params.loadSize)
            // Page bounds become the neighbouring keys, and null at either end stops loading in
            // that direction.
            return LoadResult.Page(
                items.subList(start, end),
                if (start > 0) start else null,
                if (end < items.size) end else null
            )
        }
    }
}
