package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.util.LruCache
import android.widget.ImageView
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * First-page thumbnails of PDF files for list rows: kept in memory by path and modification time,
 * rendered off the main thread (loadPdfThumbnail) and set only if the row still shows that file.
 */
object PdfThumbnailLoader {
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmField
    val cache: LruCache<String, Bitmap> = object : LruCache<String, Bitmap>((Runtime.getRuntime().maxMemory() / 1024 / 16).toInt()) {
        override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount / 1024
    }

    @JvmStatic
    fun loadThumbnail(context: Context, file: File, imageView: ImageView) {
        val key = file.absolutePath + ":" + file.lastModified()
        imageView.tag = key
        val cached = cache.get(key)
        if (cached != null) {
            imageView.setImageBitmap(cached)
            return
        }
        val appContext = context.applicationContext
        scope.launch { loadPdfThumbnail(appContext, file, key, imageView) }
    }
}
