/*
 * Prints a PDF read from a content URI, one output page per PDF page. Every call opens and closes
 * its own descriptor and PdfRenderer through withRenderer, so nothing stays open between the page
 * count and the page renders.
 */
package com.garrenex.printer.utility.printutlis.model

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.print.PrintAttributes
import com.garrenex.printer.utility.printutlis.model.asset.PFAPDFAsset

/**
 * Every page of a PDF, each printed on its own page of the given paper size.
 */
class PFAPDFPrintItem(
    mediaSize: PrintAttributes.MediaSize?,
    margins: PrintAttributes.Margins?,
    scaleType: ScaleType?,
    val asset: PFAPDFAsset
) : PFAPrintItem(mediaSize, margins, scaleType) {

    /**
     * Runs block on a fresh renderer and then closes the renderer and the descriptor; a null
     * descriptor or any exception, such as a page index out of range, gives null.
     */
    private fun <T> withRenderer(context: Context, block: (PdfRenderer) -> T): T? {
        return try {
            val descriptor: ParcelFileDescriptor =
                context.contentResolver.openFileDescriptor(asset.uri, "r") ?: return null
            descriptor.use { PdfRenderer(it).use(block) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * An unreadable PDF counts as zero pages, which makes the print layout fail.
     */
    override fun getPageCount(context: Context): Int = withRenderer(context) { it.pageCount } ?: 0

    /** Renders the page at twice its size in points (144 dpi) on white. */
    override fun getPageBitmap(context: Context, index: Int): Bitmap? {
        return withRenderer(context) { renderer ->
            renderer.openPage(index).use { page ->
                val bitmap = Bitmap.createBitmap(page.width * 2, page.height * 2, Bitmap.Config.ARGB_8888)
                // A new ARGB bitmap is transparent; filling it first gives any part the page
                // leaves unpainted a white background.
                bitmap.eraseColor(Color.WHITE)
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT)
                bitmap
            }
        }
    }

    /**
     * Undoes the doubling: a 612-point-wide page renders 1224 pixels wide and comes back as 612
     * points.
     */
    override fun getContentSize(context: Context, bitmap: Bitmap): Pair<Float, Float> {
        return Pair(bitmap.width / 2f, bitmap.height / 2f)
    }
}
