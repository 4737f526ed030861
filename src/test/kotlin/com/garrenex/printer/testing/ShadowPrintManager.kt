package com.garrenex.printer.testing

import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.print.PrintJob
import android.print.PrintManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File

/**
 * Test shadow: Robolectric has no print service, so PrintManager.print() did nothing. This one keeps each
 * job handed to the system print dialog (name, adapter, attributes) so that tests can run the adapter.
 * Use with @Config(shadows = [ShadowPrintManager::class]).
 */
@Implements(PrintManager::class)
class ShadowPrintManager {

    class Request(val name: String, val adapter: PrintDocumentAdapter, val attributes: PrintAttributes?) {
        /** Runs the adapter as the print spooler does, laid out with [layout], writing [out]; the layout's info. */
        fun spool(out: File, layout: PrintAttributes = attributes ?: PrintAttributes.Builder().build()): PrintDocumentInfo {
            var info: PrintDocumentInfo? = null
            adapter.onLayout(PrintAttributes.Builder().build(), layout, CancellationSignal(), object : PrintDocumentAdapter.LayoutResultCallback() {
                override fun onLayoutFinished(i: PrintDocumentInfo, changed: Boolean) { info = i }
                override fun onLayoutFailed(error: CharSequence?) = throw AssertionError("layout failed: $error")
            }, Bundle())
            var written: Array<PageRange>? = null
            ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_CREATE or ParcelFileDescriptor.MODE_READ_WRITE).use { fd ->
                adapter.onWrite(arrayOf(PageRange.ALL_PAGES), fd, CancellationSignal(), object : PrintDocumentAdapter.WriteResultCallback() {
                    override fun onWriteFinished(pages: Array<PageRange>) { written = pages }
                    override fun onWriteFailed(error: CharSequence?) = throw AssertionError("write failed: $error")
                })
                PdfFixtures.await("the spooled document") { written }
            }
            return info!!
        }
    }

    @Implementation
    fun print(name: String, adapter: PrintDocumentAdapter, attributes: PrintAttributes?): PrintJob? {
        requests.add(Request(name, adapter, attributes))
        return null
    }

    companion object {
        /** Cleared by each test (Robolectric runs no resetter of a test's own shadow). */
        @JvmField val requests: MutableList<Request> = java.util.Collections.synchronizedList(ArrayList())
    }
}
