/*
 * Connects a stored print job to Android's print framework. setPrintJobData has to run before
 * print, which otherwise returns without doing anything; print then gives PrintManager a
 * JobAdapter over the job. The framework calls onLayout each time the dialog's attributes change,
 * and the adapter picks the item for the chosen paper and counts its pages there. onWrite then
 * draws the requested pages with that item into a PDF, so the item, the attributes and the page
 * count are the state the two callbacks share.
 */
package com.garrenex.printer.utility.printutlis.util

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.print.PrintManager
import android.print.pdf.PrintedPdfDocument
import com.garrenex.printer.utility.printutlis.model.PFAPrintItem
import com.garrenex.printer.utility.printutlis.model.PFAPrintJobData
import java.io.FileOutputStream

/**
 * Hands the job set with setPrintJobData to Android's print framework. The pages are drawn for the
 * paper chosen in the print dialog, with the print item made for that paper.
 */
object PFAPrintUtil {
    /**
     * The singleton keeps the job until it is replaced, so a later print call reuses the last job
     * set.
     */
    private var printJobData: PFAPrintJobData? = null

    fun setPrintJobData(data: PFAPrintJobData) {
        printJobData = data
    }

    fun print(activity: Activity) {
        val data = printJobData ?: return
        val printManager = activity.getSystemService(Context.PRINT_SERVICE) as PrintManager
        // When the options are null, the print dialog opens with its own defaults.
        printManager.print(data.jobName ?: "Document", JobAdapter(activity, data), data.printDialogOptions)
    }

    private class JobAdapter(val context: Context, val data: PFAPrintJobData) : PrintDocumentAdapter() {
        private var attributes: PrintAttributes? = null
        private var item: PFAPrintItem? = null
        private var pageCount = 0

        override fun onLayout(
            oldAttributes: PrintAttributes?,
            newAttributes: PrintAttributes,
            cancellationSignal: CancellationSignal?,
            callback: LayoutResultCallback,
            extras: Bundle?
        ) {
            if (cancellationSignal?.isCanceled == true) {
                callback.onLayoutCancelled()
                return
            }
            attributes = newAttributes
            // A change of paper can select a different item, and with it a different page count.
            val printItem = data.getPrintItem(newAttributes.mediaSize)
            item = printItem
            pageCount = printItem.getPageCount(context)
            // An item with no pages fails the layout, as happens for a PDF that could not be
            // opened.
            if (pageCount <= 0) {
                callback.onLayoutFailed("Nothing to print")
                return
            }
            val info = PrintDocumentInfo.Builder(data.jobName ?: "Document")
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .setPageCount(pageCount)
                .build()
            // The second argument tells the framework whether the content changed; with unchanged
            // attributes it can keep pages it has already written.
            callback.onLayoutFinished(info, newAttributes != oldAttributes)
        }

        override fun onWrite(
            pages: Array<out PageRange>,
            destination: ParcelFileDescriptor,
            cancellationSignal: CancellationSignal?,
            callback: WriteResultCallback
        ) {
            val printItem = item
            val printAttributes = attributes
            if (printItem == null || printAttributes == null) {
                callback.onWriteFailed("No layout")
                return
            }
            val document = PrintedPdfDocument(context, printAttributes)
            try {
                val written = ArrayList<PageRange>()
                for (index in 0 until pageCount) {
                    // Pages outside the requested ranges are skipped; with ranges 0–1 and 4–4 of a
                    // six-page job, pages 0, 1 and 4 are drawn.
                    if (!pages.any { it == PageRange.ALL_PAGES || index in it.start..it.end }) continue
                    if (cancellationSignal?.isCanceled == true) {
                        callback.onWriteCancelled()
                        return
                    }
                    // The page size comes from the attributes' media size in points, and drawPage
                    // places the item's margins inside it.
                    val page = document.startPage(index)
                    printItem.drawPage(
                        context, page.canvas, page.info.pageWidth.toFloat(), page.info.pageHeight.toFloat(), index
                    )
                    document.finishPage(page)
                    // Each written page is reported as its own one-page range.
                    written.add(PageRange(index, index))
                }
                FileOutputStream(destination.fileDescriptor).use { document.writeTo(it) }
                callback.onWriteFinished(written.toTypedArray())
            } catch (e: Exception) {
                callback.onWriteFailed(e.message)
            } finally {
                // This runs on success, on failure and on the cancelled return alike, so the
                // document is closed on every path.
                document.close()
            }
        }
    }
}
