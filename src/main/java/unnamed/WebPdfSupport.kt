/*
 * Renders a print adapter's document into a PDF file, then opens it. PrintAdapterRunnable makes
 * the framework's calls in order: onStart, onLayout, then onWrite posted to the handler, then
 * onFinish. It hands the outcome to WebPdfCallback, which closes the progress dialog and either
 * starts ActivityPageLayout with the file or shows an error toast. Each outcome passes through
 * finish, which closes the descriptor before the adapter and the callback hear of it.
 */
package unnamed

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Handler
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.widget.Toast
import com.garrenex.printer.photos.ActivityPageLayout
import com.garrenex.printer.webmail.ActivityPrintWeb
import com.weldevex.nilesh.printfromanywhere.R
import java.io.File

/**
 * End of a web page export: closes the dialog and opens the written PDF in Print Studio, or says
 * why it failed.
 */
class WebPdfCallback(
    private val dialog: ProgressDialog,
    private val pdfFile: File,
    private val activity: ActivityPrintWeb
) {
    fun onFinished() {
        // Dismissing can throw when the dialog's window is already detached. That is ignored so
        // the result is still handled.
        try {
            dialog.dismiss()
        } catch (_: Exception) {
        }
        // A finishing or destroyed activity should not start a new screen, so the result is
        // dropped.
        if (activity.isFinishing || activity.isDestroyed) return
        // A missing or empty file counts as a failure even when the write reported success. The
        // file_not_supported text then becomes the error message.
        if (!pdfFile.exists() || pdfFile.length() == 0L) {
            onFailed(activity.getString(R.string.file_not_supported))
            return
        }
        val intent = Intent(activity, ActivityPageLayout::class.java)
        intent.putExtra("filePath", pdfFile.absolutePath)
        intent.putExtra("KeyIsFromApp", true)
        intent.putExtra("extra_is_app_created", true)
        activity.startActivity(intent)
    }

    fun onFailed(message: String) {
        try {
            dialog.dismiss()
        } catch (_: Exception) {
        }
        if (activity.isFinishing || activity.isDestroyed) return
        // The message is formatted into msg_print_error, for example "cancelled" or the adapter's
        // own error text.
        Toast.makeText(activity, activity.getString(R.string.msg_print_error, message), Toast.LENGTH_SHORT).show()
    }
}

/**
 * Drives a print adapter the way the print spooler does, without a printer: lays the document out
 * on A4 at 300 dpi with no margins, then writes every page as PDF into [descriptor].
 */
class PrintAdapterRunnable(
    private val adapter: PrintDocumentAdapter,
    private val handler: Handler,
    private val descriptor: ParcelFileDescriptor,
    private val callback: WebPdfCallback
) : Runnable {
    override fun run() {
        val attributes = PrintAttributes.Builder()
            .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
            .setResolution(PrintAttributes.Resolution("pdf", "pdf", 300, 300))
            .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
            .build()
        // onStart comes first, as the print framework calls it once before any layout.
        adapter.onStart()
        adapter.onLayout(null, attributes, CancellationSignal(), object : PrintDocumentAdapter.LayoutResultCallback() {
            override fun onLayoutFinished(info: PrintDocumentInfo?, changed: Boolean) {
                // Writing is posted to the handler rather than called inside the layout callback,
                // so onWrite starts only after the layout callback has returned.
                handler.post { write() }
            }

            // A null error text is replaced by a fixed one, so the callback always receives a
            // string.
            override fun onLayoutFailed(error: CharSequence?) = finish(error?.toString() ?: "layout failed")

            override fun onLayoutCancelled() = finish("cancelled")
        }, Bundle())
    }

    private fun write() {
        adapter.onWrite(arrayOf(PageRange.ALL_PAGES), descriptor, CancellationSignal(), object : PrintDocumentAdapter.WriteResultCallback() {
            // Success is signalled by a null error, whatever page ranges the adapter reports as
            // written.
            override fun onWriteFinished(pages: Array<out PageRange>?) = finish(null)

            override fun onWriteFailed(error: CharSequence?) = finish(error?.toString() ?: "write failed")

            override fun onWriteCancelled() = finish("cancelled")
        })
    }

    private fun finish(error: String?) {
        // The descriptor is closed before the callback runs, so onFinished measures the file once
        // writing is over. A failure to close is ignored.
        try {
            descriptor.close()
        } catch (_: Exception) {
        }
        // onFinish ends the adapter's session in every outcome, pairing with the onStart in run.
        adapter.onFinish()
        if (error == null) callback.onFinished() else callback.onFailed(error)
    }
}
