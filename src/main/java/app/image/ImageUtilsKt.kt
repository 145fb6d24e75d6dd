/*
 * Helpers for image loading: bitmap configs that depend on the API level, an empty header set,
 * quiet closing, MIME lookup from a URL, a per-view request manager kept in the view's tag, the
 * cache directory and a Dimension-to-int mapping. None of the helpers calls another.
 */
package app.image

import coil.size.Dimension
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.view.View
import android.webkit.MimeTypeMap
import com.huawei.mate10.wallpaper.R
import java.io.Closeable
import java.io.File
import okhttp3.Headers

val bitmapConfigs: Array<Bitmap.Config> = if (Build.VERSION.SDK_INT >= 26) arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16) else arrayOf(Bitmap.Config.ARGB_8888)
val defaultBitmapConfig: Bitmap.Config = if (Build.VERSION.SDK_INT >= 26) Bitmap.Config.HARDWARE else Bitmap.Config.ARGB_8888

/**
 * The list is empty, so the spread passes nothing and the result holds no headers.
 */
val emptyHeaders: Headers = Headers.headersOf(*ArrayList<String>(20).toTypedArray())

fun Closeable.closeQuietly(): Unit {
    try {
        close()
    } catch (e: RuntimeException) {
        // Runtime exceptions still propagate; only checked exceptions from close are swallowed.
        throw e
    } catch (ignored: Exception) {
    }
}

fun MimeTypeMap.getMimeType(url: String?): String? {
    if (url == null || url.isBlank()) {
        return null
    }
    // For example, "img/a.b.png?x=1#top" loses "#top" and then "?x=1", which leaves the file name
    // "a.b.png" and the extension "png". A last segment with no dot passes "" to the lookup.
    var path = url.substringBeforeLast('#')
    path = path.substringBeforeLast('?')
    val fileName = path.substringAfterLast('/', path)
    return getMimeTypeFromExtension(fileName.substringAfterLast('.', ""))
}

val View.requestManager: ViewRequestManager
    get() {
        val currentTag = getTag(R.id.coil_request_manager)
        var manager: ViewRequestManager? = if (currentTag is ViewRequestManager) currentTag else null
        if (manager == null) {
            synchronized(this) {
                // The tag is read again under the lock, so two threads cannot both create and
                // register a manager.
                val tag = getTag(R.id.coil_request_manager)
                manager = if (tag is ViewRequestManager) tag else null
                if (manager == null) {
                    manager = ViewRequestManager(this)
                    addOnAttachStateChangeListener(manager)
                    setTag(R.id.coil_request_manager, manager)
                }
            }
        }
        return manager!!
    }

internal val Context.cacheDirectory: File
    get() {
        val dir = cacheDir?.apply { mkdirs() }
        // Throws IllegalStateException when cacheDir is null.
        return checkNotNull(dir) { "cacheDir == null" }
    }

internal fun Dimension.toIntValue(mode: Int): Int {
    // mode is 1 or 2; 0 stands for a missing value
    return when {
        this is Dimension.Pixels -> px
        mode == 0 -> throw NullPointerException()
        // Sizes that are not pixels map to an extreme: mode 1 gives Int.MIN_VALUE and mode 2 gives
        // Int.MAX_VALUE.
        mode == 1 -> Int.MIN_VALUE
        mode == 2 -> Int.MAX_VALUE
        else -> throw NoWhenBranchMatchedException()
    }
}
