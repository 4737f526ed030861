package unnamed

import android.graphics.Bitmap
import android.os.Environment
import com.garrenex.printer.pdftools.ActivityIdCardPrint
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Writes the ID card sheet (front and back on one A4 or Letter page) as a PDF, IDCard_<time>.pdf in
 * Documents/PrintFromAnywhere/PDF_Tools. The sheet is drawn by ActivityIdCardPrint.renderSheet at 300 dpi
 * (150 dpi when [isCompress]); [bothSide] false leaves the back slot empty.
 */
class IdCardRenderer(
    private val activity: ActivityIdCardPrint,
    private val frontFile: File?,
    private val backFile: File?,
    private val useA4: Boolean,
    private val bothSide: Boolean,
    private val isCompress: Boolean,
    private val bwCopy: Boolean,
    private val scale: Float,
) {
    fun render(): File? {
        val pageWidth = if (useA4) 595 else 612
        val pageHeight = if (useA4) 842 else 792
        val dpi = if (isCompress) 150 else 300
        val sheet = ActivityIdCardPrint.renderSheet(pageWidth * dpi / 72, pageHeight * dpi / 72, frontFile,
            if (bothSide) backFile else null, useA4, activity.isVertical, activity.showCutGuides, bwCopy, scale)
        val document = PdfWriter(100)
        return try {
            document.addPage(sheet, pageWidth.toFloat(), pageHeight.toFloat())
            var dir = File(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
                "PrintFromAnywhere"), "PDF_Tools")
            dir.mkdirs()
            if (!dir.canWrite()) {
                dir = activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) ?: activity.filesDir
            }
            val stamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
            val out = File(dir, "IDCard_$stamp.pdf")
            if (document.writeTo(out)) out else null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            document.close()
            sheet.recycle()
        }
    }
}

/** The on-screen preview of the sheet (page proportions, 1000 px wide). */
fun IdCardRenderer(
    isBlackWhite: Boolean,
    self: ActivityIdCardPrint,
    frontFile: File?,
    backFile: File?,
    useA4: Boolean,
    isVertical: Boolean,
    showCutGuides: Boolean,
    scale: Float,
): Bitmap {
    val width = 1000
    val height = if (useA4) (width * 297f / 210f).toInt() else (width * 279.4f / 215.9f).toInt()
    return ActivityIdCardPrint.renderSheet(width, height, frontFile, backFile, useA4, isVertical, showCutGuides,
        isBlackWhite, scale)
}
