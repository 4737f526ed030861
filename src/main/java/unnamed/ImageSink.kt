package unnamed

import android.graphics.Bitmap

/** Receives a rendered page bitmap on the main thread. */
fun interface ImageSink {
    fun accept(bitmap: Bitmap)
}
