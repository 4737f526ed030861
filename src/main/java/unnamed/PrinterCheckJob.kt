/*
 * Runs as a suspend function given a scope, which it does not use. The connection check or the
 * test print runs on Dispatchers.IO and comes back as one Result, and the dialog dismissal and
 * toast then run back in the caller's context. The address alone picks the transport, and kind
 * picks between connecting and printing. The toast is skipped when the activity is finishing or
 * destroyed, so the job can outlive its screen without touching it.
 */
package unnamed

import android.app.ProgressDialog
import android.graphics.Color
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.widget.Toast
import com.garrenex.printer.setup.ActivityAdvancedPrinterSetup
import com.weldevex.nilesh.printfromanywhere.R
import java.io.File
import java.io.FileOutputStream
import java.net.InetSocketAddress
import java.net.Socket
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Checks a printer from the advanced setup screen. Kind 0 only connects (Bluetooth RFCOMM for a MAC
 * address, else TCP to port 9100 and then 631); kind 1 prints a one-page test page on it (ESC/POS
 * text over Bluetooth, else a PDF sent like Print Studio's direct print). The dialog closes and a
 * toast tells the outcome.
 */
class PrinterCheckJob(
    private val activity: ActivityAdvancedPrinterSetup,
    private val address: String,
    private val dialog: ProgressDialog,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val bluetooth = address.count { it == ':' } == 5
        val result: Result<Any> = withContext(Dispatchers.IO) {
            if (kind == 0) {
                if (bluetooth) BluetoothPermissions.testConnection(activity, address) else connect()
            } else if (bluetooth) {
                // ESC @ resets the printer and ESC a 1 centres the text; the trailing newlines
                // feed the paper past the printed lines.
                val text = "\u001B@\u001Ba\u0001PRINT TEST\n${DateFormat.getDateTimeInstance().format(Date())}\n\n\n"
                BluetoothPermissions.sendBytes(activity, address, text.toByteArray(Charsets.UTF_8))
            } else {
                // A failure writing the PDF or sending it ends up as a failed Result; the file is
                // deleted once printViaNetwork returns, before its outcome is checked.
                runCatching { testPage() }.mapCatching { file ->
                    val sent = PrintJobCoroutine(file, address, "Test Page", {}, 9100).printViaNetwork()
                    file.delete()
                    sent.getOrThrow()
                }
            }
        }
        // Dismissal errors are ignored so the outcome is still reported.
        try {
            dialog.dismiss()
        } catch (_: Exception) {
        }
        if (activity.isFinishing || activity.isDestroyed) return
        val message = if (result.isSuccess) {
            activity.getString(if (kind == 0) R.string.msg_printer_connection_ok else R.string.msg_test_page_sent)
        } else {
            // Falls back to the address when the exception carries no message.
            activity.getString(R.string.msg_print_error, result.exceptionOrNull()?.message ?: address)
        }
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }

    private fun connect(): Result<Any> {
        var last: Exception? = null
        // Port 9100 is tried first, each with a 3000 ms timeout. The socket is closed at once, and
        // success carries the port that answered; if both fail, the exception from 631 is
        // reported.
        for (port in intArrayOf(9100, 631)) {
            try {
                Socket().use { it.connect(InetSocketAddress(address, port), 3000) }
                return Result.success(port)
            } catch (e: Exception) {
                last = e
            }
        }
        return Result.failure(last ?: Exception(address))
    }

    /** An A4 page with a title, the printer address and the time, in the cache dir. */
    private fun testPage(): File {
        val document = PdfDocument()
        val page = document.startPage(PdfDocument.PageInfo.Builder(595, 842, 1).create())
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = Color.BLACK
        paint.textSize = 28f
        page.canvas.drawText(activity.getString(R.string.app_name), 60f, 100f, paint)
        paint.textSize = 16f
        page.canvas.drawText("Test page · $address", 60f, 140f, paint)
        page.canvas.drawText(DateFormat.getDateTimeInstance().format(Date()), 60f, 170f, paint)
        document.finishPage(page)
        val file = File(activity.cacheDir, "printer_test_page_${System.currentTimeMillis()}.pdf")
        FileOutputStream(file).use { document.writeTo(it) }
        document.close()
        return file
    }
}
