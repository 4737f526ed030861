package unnamed

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.pdf.PdfDocument
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import com.garrenex.printer.bluetooth.ActivityReceiptPreview
import com.garrenex.printer.model.CustomFile
import com.garrenex.printer.scan.ActivityScanReview
import com.garrenex.printer.setup.ActivityPrinterSetup
import java.net.InetSocketAddress
import java.net.Socket
import com.weldevex.nilesh.printfromanywhere.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.zip.ZipInputStream
import kotlin.coroutines.Continuation

/**
 * Coroutine bodies started from several screens, picked by [mode]:
 * 5 restores the studio projects of a `.pfabackup` file opened with the app (arg1 the activity, arg2 its Uri),
 * 16 checks a typed printer address and saves the printer (arg1 the IP, arg2 the printer setup screen),
 * 17 sends receipt bytes to the Bluetooth printer (arg1 the receipt preview, arg2 the bytes),
 * 18 turns the scan review pages into a PDF and opens it in Print Studio (arg1 the activity, arg2 the progress
 * dialog).
 */
class PrintTaskCoroutine2(
    private val arg1: Any?,
    private val arg2: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            5 -> restoreBackup(arg1 as Activity, arg2 as Uri)
            16 -> checkAndSavePrinter(arg1 as String, arg2 as ActivityPrinterSetup)
            17 -> sendReceipt(arg1 as ActivityReceiptPreview, arg2 as ByteArray)
            18 -> saveScanAsPdf(arg1 as ActivityScanReview, arg2 as ProgressDialog)
            else -> throw IllegalArgumentException("Unknown mode $mode")
        }
    }

    /**
     * A printer answers on the raw port 9100 or on IPP 631: the first that accepts a connection within 1.5 s
     * counts. A reachable printer is saved and the setup screen closes.
     */
    private suspend fun checkAndSavePrinter(ip: String, activity: ActivityPrinterSetup) {
        val reachable = withContext(Dispatchers.IO) {
            listOf(9100, 631).any { port ->
                try {
                    Socket().use { it.connect(InetSocketAddress(ip, port), 1500) }
                    true
                } catch (e: Exception) {
                    false
                }
            }
        }
        withContext(Dispatchers.Main) {
            if (reachable) {
                CalendarPdfRenderer.saveSelectedPrinterWithDefaults(48, activity, "Printer ($ip)", "Wi-Fi Network", ip)
                Toast.makeText(activity, R.string.msg_printer_saved_success, Toast.LENGTH_SHORT).show()
                activity.finish()
            } else {
                Toast.makeText(activity, activity.getString(R.string.msg_printer_not_reachable, ip), Toast.LENGTH_LONG).show()
            }
        }
    }

    /** Sends the receipt to the chosen Bluetooth printer, then closes the progress dialog and tells the result. */
    private suspend fun sendReceipt(activity: ActivityReceiptPreview, bytes: ByteArray) {
        val result = sendBytesOverBluetooth(activity, activity.printerMac, bytes)
        withContext(Dispatchers.Main) {
            try {
                activity.progressDialog?.let { if (it.isShowing) it.dismiss() }
            } catch (e: Exception) {
                // The dialog may already be detached; nothing to dismiss then.
            }
            val error = result.exceptionOrNull()
            if (error == null) {
                Toast.makeText(activity, R.string.print_completed_success, Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(activity, error.message ?: activity.getString(R.string.msg_print_failed), Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * A `.pfabackup` is a zip of `.pfa` project files; each one is imported as a new project. The count of
     * restored projects is shown when done.
     */
    private suspend fun restoreBackup(activity: Activity, uri: Uri) {
        val context = activity.applicationContext
        val restored = withContext(Dispatchers.IO) {
            var count = 0
            try {
                context.contentResolver.openInputStream(uri)?.use { input ->
                    ZipInputStream(input).use { zip ->
                        var entry = zip.nextEntry
                        while (entry != null) {
                            if (!entry.isDirectory && entry.name.endsWith(".pfa", ignoreCase = true)) {
                                // saved as a new project through the importer, which reads the file by its Uri
                                val file = File(context.cacheDir, "restore_" + entry.name.substringAfterLast('/'))
                                file.writeBytes(zip.readBytes())
                                if (ProjectImporter.importFromUri(context, Uri.fromFile(file)) > 0) {
                                    count++
                                }
                                file.delete()
                            }
                            entry = zip.nextEntry
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            count
        }
        withContext(Dispatchers.Main) {
            if (restored > 0) {
                Toast.makeText(activity, activity.getString(R.string.msg_backup_restored, restored), Toast.LENGTH_LONG).show()
            } else {
                Toast.makeText(activity, R.string.msg_backup_restore_failed, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /** One A4 page per scanned image (landscape for wide images), the image fitted and centred. */
    private suspend fun saveScanAsPdf(activity: ActivityScanReview, dialog: ProgressDialog) {
        val pages = ArrayList(activity.scannedFiles)
        val output = withContext(Dispatchers.IO) {
            val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
            val file = File(outputDir(activity), "Scanned_$timestamp.pdf")
            val document = PdfDocument()
            try {
                val paint = Paint(Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG)
                var pageNumber = 0
                for (image in pages) {
                    val bitmap: Bitmap = ActivityScanReview.decodeScaledBitmap(image, 2000) ?: continue
                    val landscape = bitmap.width > bitmap.height
                    val width = if (landscape) 842 else 595
                    val height = if (landscape) 595 else 842
                    val page = document.startPage(PdfDocument.PageInfo.Builder(width, height, ++pageNumber).create())
                    val canvas: Canvas = page.canvas
                    canvas.drawColor(Color.WHITE)
                    val scale = minOf(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
                    val drawWidth = bitmap.width * scale
                    val drawHeight = bitmap.height * scale
                    val left = (width - drawWidth) / 2f
                    val top = (height - drawHeight) / 2f
                    canvas.drawBitmap(bitmap, null, RectF(left, top, left + drawWidth, top + drawHeight), paint)
                    document.finishPage(page)
                    bitmap.recycle()
                }
                if (pageNumber == 0) {
                    null
                } else {
                    FileOutputStream(file).use { document.writeTo(it) }
                    file
                }
            } catch (e: Exception) {
                e.printStackTrace()
                file.delete()
                null
            } finally {
                document.close()
            }
        }
        withContext(Dispatchers.Main) {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            if (output == null || !output.exists() || output.length() == 0L) {
                Toast.makeText(activity, R.string.msg_failed_generate_pdf_2, Toast.LENGTH_SHORT).show()
                return@withContext
            }
            try {
                MediaScannerConnection.scanFile(activity.applicationContext, arrayOf(output.absolutePath),
                    arrayOf("application/pdf"), null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val customFile = CustomFile(output.name, output.name, "pdf", "application/pdf", output.lastModified(),
                output.length(), output.absolutePath, true, false, true, false, "")
            activity.startActivity(PrintLayoutUtils.createOpenFileIntent(activity, customFile, true, 0))
        }
    }

    /** Documents/PrintFromAnywhere, or the app's own documents folder when shared storage is not writable. */
    private fun outputDir(context: Context): File {
        val shared = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "PrintFromAnywhere")
        if (!shared.exists()) {
            shared.mkdirs()
        }
        if (shared.isDirectory && shared.canWrite()) {
            return shared
        }
        val own = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) ?: context.filesDir
        own.mkdirs()
        return own
    }
}
