/*
 * Runs one of three page-layout exports, chosen by caseIndex. Case 0 prepares the print file and
 * hands it to PdfOutputAction. Case 1 renders every page to a shareable JPEG and passes the
 * content URIs to PageExportStep. Case 2 copies the prepared PDF into public Documents storage and
 * hands it to PdfOutputAction. Each branch ends by running its result step on Dispatchers.Main. A
 * missing documentFile instead runs PageExportStep with code 0, 2 or 3 and returns.
 */
package unnamed

import android.app.ProgressDialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import androidx.core.content.FileProvider
import com.garrenex.printer.photos.ActivityPageLayout
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PageExportJob(
    private val caseIndex: Int,
    private val callback: ProgressDialog,
    private val pageLayout: ActivityPageLayout,
) {

    suspend fun run() {
        when (caseIndex) {
            0 -> {
                val documentFile = pageLayout.documentFile
                // The prepared file is kept in processedFile before output; createPrintFile may
                // return null, and that null is passed on unchanged.
                val preparedFile = if (documentFile == null) {
                    withContext(Dispatchers.Main) {
                        PageExportStep(0, callback, pageLayout).run()
                    }
                    return
                } else {
                    pageLayout.createPrintFile(documentFile).also {
                        pageLayout.processedFile = it
                    }
                }

                withContext(Dispatchers.Main) {
                    PdfOutputAction(callback, pageLayout, preparedFile, null, 0).invokeSuspend(Unit)
                }
            }
            1 -> {
                val documentFile = pageLayout.documentFile
                if (documentFile == null) {
                    withContext(Dispatchers.Main) {
                        PageExportStep(2, callback, pageLayout).run()
                    }
                    return
                }
                val prefs = pageLayout.getSharedPreferences("pfa_studio_prefs", Context.MODE_PRIVATE)
                val savedQuality = prefs.getString("key_global_studio_quality", "high")
                // A missing or unknown saved label falls back to HIGH, and case is ignored, so
                // "High" matches "high".
                val imageQuality = ImageQuality.values().firstOrNull {
                    it.label.equals(savedQuality, ignoreCase = true)
                } ?: ImageQuality.HIGH

                // For example, a quality scale of 2 gives 144 for renderPreview.
                val scale = imageQuality.scale * 72f
                
                val shareDir = File(pageLayout.cacheDir, "shared_images").apply {
                    if (!exists()) mkdirs()
                }
                
                // Remove images left over from earlier shares
                shareDir.listFiles()?.forEach { it.delete() }
                
                val tasks = (0 until pageLayout.pageCount).toList()

                // Pages are rendered and written one at a time in index order. A page whose
                // preview is null is skipped, so the URI list can be shorter than pageCount.
                val deferreds = tasks.map { pageIndex ->
                    val bitmap = pageLayout.renderPreview(documentFile, pageIndex, scale)
                    if (bitmap != null) {
                        val baseName = documentFile.nameWithoutExtension
                        // Page numbers in the name start at 1, so index 0 of report.pdf gives
                        // Share_report_Page_1.jpg.
                        val fileName = "Share_${baseName}_Page_${pageIndex + 1}.jpg"
                        val outFile = File(shareDir, fileName)
                        FileOutputStream(outFile).use { out ->
                            bitmap.compress(Bitmap.CompressFormat.JPEG, imageQuality.jpegQuality, out)
                        }
                        // The bitmap is recycled only after it has been compressed to disk.
                        bitmap.recycle()
                        FileProvider.getUriForFile(pageLayout, pageLayout.packageName, outFile)
                    } else null
                }

                val results = deferreds.mapNotNull { it }
                withContext(Dispatchers.Main) {
                    PageExportStep(1, callback, pageLayout, results).run()
                }
            }
            else -> {
                val documentFile = pageLayout.documentFile
                if (documentFile == null) {
                    withContext(Dispatchers.Main) {
                        PageExportStep(3, callback, pageLayout).run()
                    }
                    return
                }
                val processedFile = pageLayout.createPrintFile(documentFile)
                // With no existing prepared file, finalFile is null and is still passed to
                // PdfOutputAction.
                val finalFile = if (processedFile != null && processedFile.exists()) {
                    try {
                        val publicDocs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
                        val baseDir = File(publicDocs, "PrintFromAnywhere")
                        if (!baseDir.exists()) baseDir.mkdirs()
                        val pdfDir = File(baseDir, "PDF_Prints")
                        if (!pdfDir.exists()) pdfDir.mkdirs()

                        // A .pdf source keeps its name, so a later share overwrites the earlier
                        // copy. Any other source gets a millisecond timestamp, so scan.png becomes
                        // Share_scan_ followed by the time and .pdf.
                        val fileName = if (documentFile.name.endsWith(".pdf", ignoreCase = true)) {
                            "Share_${documentFile.name}"
                        } else {
                            "Share_${documentFile.nameWithoutExtension}_${System.currentTimeMillis()}.pdf"
                        }
                        val outFile = File(pdfDir, fileName)
                        processedFile.copyTo(outFile, overwrite = true)
                        outFile
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // If creating folders or copying fails, the prepared file itself is handed
                        // on instead.
                        processedFile
                    }
                } else {
                    null
                }
                withContext(Dispatchers.Main) {
                    PdfOutputAction(callback, pageLayout, finalFile, null, 2).invokeSuspend(Unit)
                }
            }
        }
    }
}
