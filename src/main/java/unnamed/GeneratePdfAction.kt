/*
 * Runs one of several background jobs, chosen by the integer kind, on values captured at
 * construction: sending a fax built from preview pages, unlocking a password-protected PDF for one
 * of seven screens, or saving a generated PDF into public Documents. The instance is itself a
 * suspend function, and the argument to invoke is ignored. The six untyped slots change meaning
 * per kind. For unlocking, first is the password, third the activity, fourth the source file,
 * fifth the dialog and sixth the error callback. For saving, first is the base name and fourth the
 * writer. For faxing, fourth is the preview activity, fifth the dialog and sixth the progress
 * binding. Each job does its file or network work on the IO dispatcher and then updates the
 * activity.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.SystemClock
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.weldevex.nilesh.printfromanywhere.R
import com.garrenex.printer.fax.model.FaxItem
import com.garrenex.printer.fax.model.FaxStatus
import com.garrenex.printer.fax.ui.ActivityFaxPreview
import com.garrenex.printer.fax.ui.ActivityFaxReceipt
import com.garrenex.printer.pdftools.ActivityPdfCompress
import com.garrenex.printer.pdftools.ActivityPdfResult
import com.garrenex.printer.pdftools.ActivityPdfSplit
import com.garrenex.printer.pdftools.ActivityPdfToImage
import com.garrenex.printer.pdftools.ActivityPdfWatermark
import com.garrenex.printer.photos.ActivityPageLayout
import com.garrenex.printer.scan.ActivityScanReview
import com.garrenex.printer.storage.ActivityViewerPdf
import java.io.File
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Callable
import kotlin.coroutines.resume
import kotlin.random.Random
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Holds several coroutine bodies; [kind] selects which one runs on the captured values.
 */
@Suppress("UNCHECKED_CAST")
class GeneratePdfAction private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?
) : suspend (Any?) -> Any? {

    /**
     * Save-to-Documents form (kind 10): baseName goes to first, activity to third, writer to
     * fourth, progressDialog to fifth and view to sixth, leaving second unused.
     */
    constructor(
        activity: Activity,
        baseName: String,
        writer: suspend (File) -> Boolean,
        progressDialog: ProgressDialog,
        view: View
    ) : this(10, baseName, null, activity, writer, progressDialog, view)

    /**
     * Fills only fifth and sixth, leaving first through fourth null.
     */
    constructor(target: Any?, payload: Any?, kind: Int) :
        this(kind, null, null, null, null, target, payload)

    /**
     * Fills fourth, fifth and sixth; kind 0 reads exactly these as activity, dialog and progress
     * binding.
     */
    constructor(owner: Any?, target: Any?, payload: Any?, kind: Int) :
        this(kind, null, null, null, owner, target, payload)

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        kind: Int
    ) : this(kind, first, second, third, fourth, fifth, sixth)

    /**
     * Unlock form for kinds 1 to 7: password goes to first, activity to third, sourceFile to
     * fourth, dialog to fifth and onError to sixth.
     */
    constructor(
        activity: Activity,
        sourceFile: File,
        password: String,
        dialog: Dialog,
        onError: (String) -> Unit,
        kind: Int
    ) : this(kind, password, null, activity, sourceFile, dialog, onError)

    /**
     * Dispatches on kind alone; kinds 8 and 9, and any other value not listed, throw
     * IllegalArgumentException.
     */
    override suspend fun invoke(input: Any?): Any? = when (kind) {
        0 -> sendFax()
        1 -> unlockForPageLayout()
        2 -> unlockForCompress()
        3 -> unlockForSplit()
        4 -> unlockForPdfToImage()
        5 -> unlockForWatermark()
        6 -> unlockForScanReview()
        7 -> unlockForViewer()
        10 -> savePdfToDocuments()
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }

    private suspend fun sendFax(): Any? {
        val activity = fourth as ActivityFaxPreview
        // Random.nextInt has an exclusive upper bound, so the number is 1000000 to 9999998, always
        // seven digits, giving ids like FX-4821736.
        val faxId = "FX-" + Random.nextInt(1000000, 9999999)
        // The payload PDF is written on the IO dispatcher before the FaxItem is built, because
        // totalSizeBytes needs the finished file's length.
        val pdfFile = withContext(Dispatchers.IO) { writeFaxPayload(activity, faxId) }
        val faxItem = FaxItem(
            id = faxId,
            destinationNumber = activity.faxNumber,
            countryCode = activity.countryCode,
            recipientName = activity.coverPage?.recipientName,
            coverPage = activity.coverPage,
            attachments = activity.attachments.toMutableList(),
            createdAtTimestamp = System.currentTimeMillis(),
            status = FaxStatus.SENDING,
            totalPages = activity.pages.size,
            totalSizeBytes = pdfFile.length()
        )
        // The reporter starts with a fresh IntRef, whose value begins at 0.
        val progressAction = FaxProgressReporter(sixth as FaxProgressBinding, activity, kotlin.jvm.internal.Ref.IntRef(), null)
        val result = withContext(Dispatchers.IO) {
            sendFaxWithFallback(FaxGatewayManager.getInstance(activity), faxItem, pdfFile, progressAction)
        }
        // Waits 400 ms after the send returns before the dialog is dismissed.
        delay(400L)
        (fifth as Dialog).dismiss()
        val status = result.status.name
        val pageCount = activity.pages.size
        val transmissionId = result.transmissionId
        // On success the error text is sent as an empty string, so the event always carries the
        // same keys.
        val errorCode = if (result.success) "" else (result.message ?: "")
        // The event records the status in lower case, the page count, the transmission id and the
        // error text.
        Analytics.logEvent(
            "fax_send_complete",
            mapOf(
                "status" to status.lowercase(),
                "page_count" to pageCount,
                "transmission_id" to transmissionId,
                "error_code" to errorCode
            )
        )
        // The stored item takes the transmission id from the result, and its sent time is the
        // completion time.
        val item = faxItem.copy(
            id = result.transmissionId,
            transmissionId = result.transmissionId,
            sentTimestamp = System.currentTimeMillis(),
            status = result.status,
            durationSeconds = result.durationSeconds
        )
        // When the activity has no repository, the item is not stored, but the receipt screen
        // still opens.
        activity.repository?.saveFaxItem(item)
        val intent = Intent(activity, ActivityFaxReceipt::class.java)
        // The receipt screen receives the whole item as a Gson JSON string under extra_fax_item.
        intent.putExtra("extra_fax_item", com.google.gson.Gson().toJson(item))
        activity.startActivity(intent)
        // The preview activity finishes right after starting the receipt.
        activity.finish()
        return Unit
    }

    /** The fax pages as one PDF (Fax_Payload_<id>.pdf in the cache), one Letter page per rendered page. */
    private fun writeFaxPayload(activity: ActivityFaxPreview, faxId: String): File {
        // The file name carries the fax id, so each send writes its own cache file.
        val file = File(activity.cacheDir, "Fax_Payload_$faxId.pdf")
        val document = android.graphics.pdf.PdfDocument()
        try {
            activity.pages.forEachIndexed { index, page ->
                val pdfPage = document.startPage(android.graphics.pdf.PdfDocument.PageInfo.Builder(612, 792, index + 1).create())
                pdfPage.canvas.drawColor(android.graphics.Color.WHITE)
                // The null source rect draws the whole bitmap stretched to fill the page, so the
                // image's aspect ratio is not kept.
                pdfPage.canvas.drawBitmap(page.second, null, android.graphics.Rect(0, 0, 612, 792), null)
                document.finishPage(pdfPage)
            }
            // use closes the stream, and the finally block closes the PdfDocument even if writeTo
            // throws.
            java.io.FileOutputStream(file).use { document.writeTo(it) }
        } finally {
            document.close()
        }
        return file
    }

    private suspend fun unlockForPageLayout(): Any? {
        val source = fourth as File
        val activity = third as ActivityPageLayout
        // The unlocked copy goes into the cache as UNLOCKED_ plus the source name, so the same
        // source always maps to the same output path.
        val unlocked = File(activity.cacheDir, "UNLOCKED_${source.name}")
        // The password comes from first.
        val ok = withContext(Dispatchers.IO) { CompatHelper.unlockPdf(source, unlocked, first as String) }
        // Unlike kinds 2 to 7, success here rests only on the unlock result, not on the output
        // file existing with a nonzero size.
        if (ok) {
            (fifth as Dialog).dismiss()
            Toast.makeText(activity, R.string.msg_pdf_unlocked_success, Toast.LENGTH_SHORT).show()
            activity.documentFile = unlocked
            activity.loadDocument(unlocked)
            activity.refreshPreview()
        } else {
            (sixth as (String) -> Unit)(activity.getString(R.string.msg_incorrect_password))
        }
        return Unit
    }

    private suspend fun unlockForCompress(): Any? {
        val source = fourth as File
        val activity = third as ActivityPdfCompress
        val unlocked = File(activity.cacheDir, "UNLOCKED_${source.name}")
        val ok = withContext(Dispatchers.IO) { CompatHelper.unlockPdf(source, unlocked, first as String) }
        // Success needs the unlock call to return true and the output file to exist with at least
        // one byte.
        if (ok && unlocked.exists() && unlocked.length() > 0L) {
            (fifth as Dialog).dismiss()
            Toast.makeText(activity, R.string.msg_pdf_unlocked_success, Toast.LENGTH_SHORT).show()
            activity.selectedFile = unlocked
            // The label shows the original file's name, while the size shown is that of the
            // unlocked copy.
            activity.binding.fileNameView.text = source.name
            activity.binding.fileSizeView.text =
                activity.getString(R.string.lbl_original_size_kb, unlocked.length() / 1024L)
            activity.updateUi()
        } else {
            (sixth as (String) -> Unit)(activity.getString(R.string.msg_incorrect_password))
        }
        return Unit
    }

    private suspend fun unlockForSplit(): Any? {
        val source = fourth as File
        val activity = third as ActivityPdfSplit
        val unlocked = File(activity.cacheDir, "UNLOCKED_${source.name}")
        val ok = withContext(Dispatchers.IO) { CompatHelper.unlockPdf(source, unlocked, first as String) }
        if (ok && unlocked.exists() && unlocked.length() > 0L) {
            (fifth as Dialog).dismiss()
            Toast.makeText(activity, R.string.msg_pdf_unlocked_success, Toast.LENGTH_SHORT).show()
            activity.selectedFile = unlocked
            activity.binding.fileName.text = source.name
            activity.binding.fileSize.text = "${unlocked.length() / 1024L} KB"
            // The page count is read from the unlocked file on the IO dispatcher and then handed
            // to the activity.
            val pages = withContext(Dispatchers.IO) { ActivityPdfSplit.countPages(unlocked) }
            activity.onPagesLoaded(pages)
        } else {
            (sixth as (String) -> Unit)(activity.getString(R.string.msg_incorrect_password))
        }
        return Unit
    }

    private suspend fun unlockForPdfToImage(): Any? {
        val source = fourth as File
        val activity = third as ActivityPdfToImage
        val unlocked = File(activity.cacheDir, "UNLOCKED_${source.name}")
        val ok = withContext(Dispatchers.IO) { CompatHelper.unlockPdf(source, unlocked, first as String) }
        if (ok && unlocked.exists() && unlocked.length() > 0L) {
            (fifth as Dialog).dismiss()
            Toast.makeText(activity, R.string.msg_pdf_unlocked_success, Toast.LENGTH_SHORT).show()
            activity.selectedFile = unlocked
            activity.binding.fileNameText.text = source.name
            activity.binding.fileSizeText.text = "${unlocked.length() / 1024L} KB"
            activity.onFileReady()
        } else {
            (sixth as (String) -> Unit)(activity.getString(R.string.msg_incorrect_password))
        }
        return Unit
    }

    private suspend fun unlockForWatermark(): Any? {
        val source = fourth as File
        val activity = third as ActivityPdfWatermark
        val unlocked = File(activity.cacheDir, "UNLOCKED_${source.name}")
        val ok = withContext(Dispatchers.IO) { CompatHelper.unlockPdf(source, unlocked, first as String) }
        if (ok && unlocked.exists() && unlocked.length() > 0L) {
            (fifth as Dialog).dismiss()
            Toast.makeText(activity, R.string.msg_pdf_unlocked_success, Toast.LENGTH_SHORT).show()
            activity.selectedFile = unlocked
            // The preview is loaded from the unlocked copy, which is now also the selected file.
            activity.loadPreview(unlocked)
        } else {
            (sixth as (String) -> Unit)(activity.getString(R.string.msg_incorrect_password))
        }
        return Unit
    }

    private suspend fun unlockForScanReview(): Any? {
        val source = fourth as File
        val activity = third as ActivityScanReview
        val unlocked = File(activity.cacheDir, "UNLOCKED_${source.name}")
        val ok = withContext(Dispatchers.IO) { CompatHelper.unlockPdf(source, unlocked, first as String) }
        if (ok && unlocked.exists() && unlocked.length() > 0L) {
            (fifth as Dialog).dismiss()
            Toast.makeText(activity, R.string.msg_pdf_unlocked_success, Toast.LENGTH_SHORT).show()
            // The unlocked copy is opened directly; no field of the activity is set here.
            activity.openPdf(unlocked)
        } else {
            (sixth as (String) -> Unit)(activity.getString(R.string.msg_incorrect_password))
        }
        return Unit
    }

    private suspend fun unlockForViewer(): Any? {
        val source = fourth as File
        val activity = third as ActivityViewerPdf
        val unlocked = File(activity.cacheDir, "UNLOCKED_${source.name}")
        val ok = withContext(Dispatchers.IO) { CompatHelper.unlockPdf(source, unlocked, first as String) }
        if (ok && unlocked.exists() && unlocked.length() > 0L) {
            (fifth as Dialog).dismiss()
            Toast.makeText(activity, R.string.msg_pdf_unlocked_success, Toast.LENGTH_SHORT).show()
            activity.pdfFile = unlocked
            // The FileProvider authority is the application's package name, so a provider with
            // that authority must be declared for this call to succeed.
            activity.pdfUri = FileProvider.getUriForFile(
                activity,
                activity.applicationContext.packageName,
                unlocked
            )
            activity.displayPdf(unlocked, true)
        } else {
            (sixth as (String) -> Unit)(activity.getString(R.string.msg_incorrect_password))
        }
        return Unit
    }

    private suspend fun savePdfToDocuments(): Any? {
        val activity = third as Activity
        // The target is PrintFromAnywhere/PDF_Prints under the public Documents directory. The
        // mkdirs results are not checked, so a failure shows up later as a failed write.
        val docs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
        val root = File(docs, "PrintFromAnywhere")
        if (!root.exists()) root.mkdirs()
        val pdfDir = File(root, "PDF_Prints")
        if (!pdfDir.exists()) pdfDir.mkdirs()

        // The name is the base name, an underscore, a timestamp in the pattern yyyyMMdd_HHmmss,
        // and .pdf, so two saves with the same base name in the same second get the same path.
        val ts = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val outFile = File(pdfDir, "${first as String}_${ts}.pdf")

        // The writer runs in the caller's context, and any exception it throws counts as failure.
        val ok = try {
            (fourth as suspend (File) -> Boolean)(outFile)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

        // Success also requires that the output file exists after the writer returns true.
        if (ok && outFile.exists()) {
            try {
                // Media scanning is done only for a successful save, and a scan error is printed
                // without changing the outcome.
                MediaScannerConnection.scanFile(
                    activity.applicationContext,
                    arrayOf(outFile.absolutePath),
                    arrayOf("application/pdf"),
                    null
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The dialog, view, toast and result screen are all handled on the Main dispatcher; the
        // progress dialog and view are hidden on both success and failure.
        withContext(Dispatchers.Main) {
            (fifth as ProgressDialog).dismiss()
            (sixth as View).visibility = View.GONE
            if (ok && outFile.exists()) {
                // On success the result screen opens with the absolute path of the saved file.
                ActivityPdfResult.start(activity, outFile.absolutePath, activity.getString(R.string.title_pdf_ready))
            } else {
                Toast.makeText(activity, R.string.msg_failed_generate_pdf_2, Toast.LENGTH_SHORT).show()
            }
        }
        return Unit
    }

}
