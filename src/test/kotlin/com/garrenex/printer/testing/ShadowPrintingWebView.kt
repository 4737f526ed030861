package com.garrenex.printer.testing

import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.webkit.WebView
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView
import java.io.FileOutputStream

/**
 * Test shadow: Robolectric's WebView has no engine, so createPrintDocumentAdapter() failed (no provider).
 * This one hands out an adapter as the engine would: one page at the media size that onLayout was given,
 * written as PDF (pdfbox-android) with the loaded URL as the document title. Page content is not drawn.
 * Use with @Config(shadows = [ShadowPrintingWebView::class]).
 */
@Implements(WebView::class)
class ShadowPrintingWebView : ShadowWebView() {

    @Implementation
    protected fun createPrintDocumentAdapter(documentName: String): PrintDocumentAdapter {
        val url = lastLoadedUrl
        return object : PrintDocumentAdapter() {
            var media: PrintAttributes.MediaSize? = null

            override fun onLayout(old: PrintAttributes?, attributes: PrintAttributes, cancel: CancellationSignal?,
                                  callback: LayoutResultCallback, extras: Bundle?) {
                media = attributes.mediaSize
                callback.onLayoutFinished(PrintDocumentInfo.Builder(documentName).setPageCount(1).build(), true)
            }

            override fun onWrite(pages: Array<out PageRange>?, destination: ParcelFileDescriptor,
                                 cancel: CancellationSignal?, callback: WriteResultCallback) {
                val size = media!!
                PDDocument().use { doc ->
                    doc.addPage(PDPage(PDRectangle(size.widthMils * 72f / 1000f, size.heightMils * 72f / 1000f)))
                    doc.documentInformation.title = url
                    FileOutputStream(destination.fileDescriptor).use { doc.save(it) }
                }
                callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
            }
        }
    }
}
