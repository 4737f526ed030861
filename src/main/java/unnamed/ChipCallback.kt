/*
 * Applies Print Studio option chips to the activity's print settings and re-renders the preview,
 * and serves the preview adapter's page requests. Kind 6 renders in the background and returns
 * early; every other kind reads the chip's OptionItem value, sets one setting, then calls
 * refreshPreview.
 */
package unnamed

import android.graphics.Bitmap
import android.print.PrintAttributes.Margins
import android.print.PrintAttributes.MediaSize
import androidx.lifecycle.lifecycleScope
import com.garrenex.printer.photos.ActivityPageLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Option chips of Print Studio (0 fit mode, 1 margins, 2 placement, 3 orientation, 4 paper size,
 * 5 colour) get (OptionItem, index); 6 is the preview adapter's request to render a page, given
 * (position, PageRenderCallback).
 */
class ChipCallback(private val activity: ActivityPageLayout, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        with(activity) {
            if (kind == 6) {
                val position = first as Int
                val callback = second as PageRenderCallback
                // Without a document the callback is never called.
                val file = documentFile ?: return
                // Preview positions run over copies too: position 4 of 3 pages is page 2.
                val page = position % pageCount.coerceAtLeast(1)
                lifecycleScope.launch(Dispatchers.Default) {
                    val bitmap: Bitmap? = renderPreview(file, page, 144f)
                    // The result, null included, goes back to the callback on the main thread.
                    withContext(Dispatchers.Main) { callback.invoke(bitmap) }
                }
                return
            }
            val value = (first as OptionItem).value
            when (kind) {
                0, 2 -> fitMode = value as ScaleMode
                1 -> {
                    // One value in mils (thousandths of an inch) sets all four margins alike.
                    val mils = value as Int
                    margins = Margins(mils, mils, mils, mils)
                }
                3 -> isLandscape = value as Boolean
                4 -> paperSize = when (value) {
                    "Letter" -> MediaSize.NA_LETTER
                    "Legal" -> MediaSize.NA_LEGAL
                    "A5" -> MediaSize.ISO_A5
                    "4x6" -> MediaSize.NA_INDEX_4X6
                    "5x7" -> MediaSize("NA_5X7", "5x7 Photos", 5000, 7000)
                    else -> MediaSize.ISO_A4
                }
                5 -> isColor = value as Boolean
            }
            refreshPreview()
        }
    }
}
