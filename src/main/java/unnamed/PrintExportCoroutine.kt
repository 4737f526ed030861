/*
 * Runs one of two jobs as a suspend function object, chosen by the constructor that filled its
 * fields. The export job takes the page layout's document and either copies a generated PDF into a
 * Documents subfolder or renders pages to JPG or PNG files in a Pictures subfolder, then passes
 * the result to a main-thread step. The split job builds a timestamped PDF from chosen pages on
 * the IO dispatcher, dismisses the progress dialog, and then opens the result screen or shows an
 * error toast. Both bodies read their inputs back from the untyped fields with casts, so each
 * field must hold what its constructor stored.
 */
package unnamed

import android.app.ProgressDialog
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Environment
import android.widget.Toast
import com.weldevex.nilesh.printfromanywhere.R
import com.garrenex.printer.pdftools.ActivityPdfResult
import com.garrenex.printer.pdftools.ActivityPdfSplit
import com.garrenex.printer.photos.ActivityPageLayout
import com.tom_roush.pdfbox.pdmodel.PDDocument
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Two coroutine bodies share this class; `kind` selects which one runs: 0 saves the Print Studio
// document as PDF or images, 1 splits the selected pages of a PDF into a new document.
class PrintExportCoroutine : suspend (CoroutineScope) -> kotlin.Unit {
    /**
     * Fixed by the constructor that built this instance, and selects the body.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the calling activity; each body casts it back to the activity type its constructor
     * stored.
     */
    @JvmField
    var slot1: Any? = null

    /**
     * The three argument fields change meaning with kind: firstArg is the page list or the file
     * name, secondArg is the source File or the SaveFormat, and thirdArg is the ProgressDialog in
     * both.
     */
    @JvmField
    val firstArg: Any?

    @JvmField
    val secondArg: Any?

    @JvmField
    val thirdArg: Any?

    @JvmField
    var flag: Boolean = false

    constructor(
        split: ActivityPdfSplit,
        file: File,
        list: List<*>,
        dialog: ProgressDialog,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) {
        kind = 1
        slot1 = split
        secondArg = file
        firstArg = list
        thirdArg = dialog
    }

    constructor(
        layout: ActivityPageLayout,
        format: SaveFormat,
        fileName: String,
        allPages: Boolean,
        dialog: ProgressDialog,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) {
        kind = 0
        slot1 = layout
        secondArg = format
        firstArg = fileName
        // Only the export job reads flag; true exports every page, and false exports only the
        // current page.
        flag = allPages
        thirdArg = dialog
    }

    override suspend fun invoke(scope: CoroutineScope) {
        // Any kind other than 0 runs the split body.
        if (kind == 0) exportDocument() else splitPages()
    }

    // Export the laid-out pages either as a PDF or as images.
    @Suppress("UNCHECKED_CAST")
    private suspend fun exportDocument() {
        val fileName = firstArg as String
        val dialog = thirdArg as ProgressDialog
        val format = secondArg as SaveFormat
        val layout = slot1 as ActivityPageLayout
        // Only the failure path falls through to produce this value: an exception thrown while
        // exporting images is reported on the main thread.
        val error: Exception = try {
            val pdfFile = layout.documentFile
            if (pdfFile == null) {
                // With no document file, nothing is written; step 0 runs on the main thread and
                // the body ends.
                withContext(Dispatchers.Main) { PageExportStep(0, dialog, layout).run() }
                return
            }
            if (format == SaveFormat.PDF) {
                // When createPrintFile returns null or a file that does not exist,
                // the saved step receives null.
                var exported: File? = layout.createPrintFile(pdfFile)
                if (exported != null && exported.exists()) {
                    try {
                        val documentsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
                        val appDir = File(documentsDir, "PrintFromAnywhere")
                        if (!appDir.exists()) {
                            appDir.mkdirs()
                        }
                        val printsDir = File(appDir, "PDF_Prints")
                        if (!printsDir.exists()) {
                            printsDir.mkdirs()
                        }
                        // The check ignores case, so "report" becomes "report.pdf" while
                        // "Scan.PDF" stays as it is.
                        val pdfName = if (!fileName.endsWith(".pdf", ignoreCase = true)) fileName + ".pdf" else fileName
                        val target = File(printsDir, pdfName)
                        // An existing file with the same name is replaced. If the copy throws, the
                        // next line is skipped, so exported still points at the file
                        // createPrintFile returned.
                        exported.copyTo(target, overwrite = true)
                        exported = target
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    exported = null
                }
                withContext(Dispatchers.Main, PdfOutputAction(dialog, layout, exported, null, 1) as suspend CoroutineScope.() -> Any?)
                return
            }
            // A missing or unknown quality key falls back to ImageQuality.HIGH.
            val quality = SettingsProvider.current()
            // The scale multiplies 72, so a scale of 2 renders at 144.
            val renderScale = 72.0f * quality.scale
            val picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val picturesAppDir = File(picturesDir, "PrintFromAnywhere")
            if (!picturesAppDir.exists()) {
                picturesAppDir.mkdirs()
            }
            // One-page mode clamps the current index into range: with pageIndex 7 and 5 pages it
            // exports index 4. With 0 pages, lastIndex is -1, the range becomes 0..0, and index 0
            // is kept.
            val pages: List<Int> = if (!flag) {
                val lastIndex = layout.pageCount - 1
                listOf(layout.pageIndex.coerceIn(0, if (lastIndex < 0) 0 else lastIndex))
            } else {
                (0 until layout.pageCount).toList()
            }
            val multiPage = pages.size > 1
            // The file extension is the enum name in lowercase, so JPG gives "jpg".
            val extension = format.name.lowercase(Locale.ROOT)
            var savedFile: File? = null
            for (pageIndex in pages) {
                // A page whose preview render returns null is skipped, and no file is written for
                // it.
                val bitmap = layout.renderPreview(pdfFile, pageIndex, renderScale) ?: continue
                // Numbers are 1-based. For "doc" saved as PNG in multi-page mode, index 0 becomes
                // "doc_Page_1.png", while one page alone becomes "doc.png".
                val outputName = if (multiPage) {
                    "${fileName}_Page_${pageIndex + 1}.$extension"
                } else {
                    "$fileName.$extension"
                }
                val outFile = File(picturesAppDir, outputName)
                // Set before writing, so after the loop it names the last file attempted. It stays
                // null if no page rendered.
                savedFile = outFile
                // use closes the stream even when compress throws. The exception
                // then reaches the outer catch and the failure step.
                FileOutputStream(outFile).use { stream ->
                    if (format == SaveFormat.JPG) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, quality.jpegQuality, stream)
                    } else {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    }
                }
                bitmap.recycle()
                // A failed media scan is only logged and does not stop the loop.
                try {
                    MediaScannerConnection.scanFile(
                        layout.applicationContext,
                        arrayOf(outFile.absolutePath),
                        arrayOf("application/pdf"),
                        null
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The main-thread step receives the last saved file, the format, whether several pages
            // were exported, and the page list.
            withContext(
                Dispatchers.Main,
                SaveImagesSuspendLambda(dialog, layout, savedFile, format, multiPage, pages, null) as suspend CoroutineScope.() -> Any?
            )
            return
        } catch (e: Exception) {
            e
        }
        error.printStackTrace()
        // An exception from dismiss is swallowed so that the failure toast is still shown.
        withContext(Dispatchers.Main) {
            try {
                dialog.dismiss()
            } catch (ignored: Exception) {
            }
            FileTypeUtils.showToastRes(layout, R.string.msg_failed_save_images)
        }
    }

    // Split the selected pages of a PDF into a new document.
    private suspend fun splitPages() {
        val pageList = firstArg as List<*>
        val activity: Context = slot1 as ActivityPdfSplit
        // The pattern gives digits-only year, month, day, then hour, minute and second; Locale.US
        // keeps the digits Western whatever the device locale.
        val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val documentsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
        val appDir = File(documentsDir, "PrintFromAnywhere")
        if (!appDir.exists()) {
            appDir.mkdirs()
        }
        val toolsDir = File(appDir, "PDF_Tools")
        if (!toolsDir.exists()) {
            toolsDir.mkdirs()
        }
        val sourceFile = secondArg as File
        // For a source named "invoice.pdf" this gives "Split_invoice_<timestamp>.pdf".
        val outputName = "Split_${sourceFile.nameWithoutExtension}_$timestamp.pdf"
        val outputFile = File(toolsDir, outputName)
        // The PDF work runs off the main thread. Any failure inside it comes back as false rather
        // than as an exception.
        val splitOk = withContext(Dispatchers.IO) { extractPages(sourceFile, pageList, outputFile) }
        (thirdArg as ProgressDialog).dismiss()
        // The dialog is already dismissed for both outcomes; this pause comes before the result
        // check.
        delay(200L)
        // Success needs a true result and an output file that exists and is not empty.
        if (splitOk && outputFile.exists() && outputFile.length() > 0L) {
            try {
                MediaScannerConnection.scanFile(
                    activity.applicationContext,
                    arrayOf(outputFile.absolutePath),
                    arrayOf("application/pdf"),
                    null
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The value logged is the number of requested pages, including any indices that
            // extractPages skipped.
            val eventParams = Collections.singletonMap("output_files_count", pageList.size)
            Analytics.logEvent("pdf_split", eventParams)
            ActivityPdfResult.start(
                activity as ActivityPdfSplit,
                outputFile.absolutePath,
                activity.getString(R.string.title_pdf_split_complete)
            )
        } else {
            Toast.makeText(activity, activity.getString(R.string.msg_error_split_pdf), Toast.LENGTH_SHORT).show()
        }
    }

    // Copies the listed pages (0-based indices, in list order) of source into a new PDF.
    private fun extractPages(source: File, pages: List<*>, output: File): Boolean {
        return try {
            PDDocument.load(source).use { input ->
                PDDocument().use { result ->
                    for (page in pages) {
                        // Every element must be a Number; anything else throws ClassCastException,
                        // which becomes false below.
                        val index = (page as Number).toInt()
                        // Out-of-range indices are skipped and duplicates are imported again. For
                        // [2, 9, 0] on a 5-page source, the result holds page 3 and then page 1.
                        if (index in 0 until input.numberOfPages) {
                            result.importPage(input.getPage(index))
                        }
                    }
                    // Returning from inside both use blocks still closes both documents. Nothing
                    // is saved when no index was valid.
                    if (result.numberOfPages == 0) return false
                    result.save(output)
                    true
                }
            }
        } catch (e: Exception) {
            // Load, import and save errors are all logged and reported as false.
            e.printStackTrace()
            false
        }
    }
}
