/*
 * Builds the ordered list of fax page bitmaps for the preview: an optional cover page first, then
 * the pages of each attachment in turn. Attachment pages come from CoroutineWorkerTask run on the
 * IO dispatcher, one attachment after another.
 */
package unnamed

import android.graphics.Bitmap
import com.garrenex.printer.fax.model.FaxCoverPage
import com.garrenex.printer.fax.ui.ActivityFaxPreview
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FaxPagesCollector(private val preview: ActivityFaxPreview) {

    suspend fun collect(): MutableList<Bitmap> {

        val finalBitmaps = mutableListOf<Bitmap>()

        val totalPages = preview.attachments.sumOf { it.pageCount }
        val coverPage: FaxCoverPage? = preview.coverPage
        val coverPageNumber = if (coverPage != null) 1 else 0
        // For example, attachments of 3 and 2 pages plus a cover give 6, and that value is passed
        // to the cover renderer.
        val grandTotal = totalPages + coverPageNumber

        if (coverPage != null) {
            val cover = FaxCoverPageRenderer.renderCoverPage(
                preview,
                coverPage,
                grandTotal
            )

            finalBitmaps.add(cover)
        }

        for (item in preview.attachments) {
            @Suppress("UNCHECKED_CAST")
            val pages = withContext(
                Dispatchers.IO,
                CoroutineWorkerTask(item, null, 9) as suspend CoroutineScope.() -> List<Bitmap>
            )

            finalBitmaps.addAll(pages)
        }

        return finalBitmaps
    }
}
