package unnamed

import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

/** The open document of a CustomPdfViewer: its descriptor, renderer, and a lock so one page renders at a time. */
class PdfTask(@JvmField val scope: CoroutineScope) {
    @JvmField
    var fileDescriptor: ParcelFileDescriptor? = null

    @JvmField
    var renderer: PdfRenderer? = null

    @JvmField
    val mutex = Mutex()

    fun close() {
        try {
            renderer?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            fileDescriptor?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        renderer = null
        fileDescriptor = null
    }
}
