/*
 * Runs one of three PDF jobs as a suspend function, chosen by `label`, which each constructor
 * fixes. Label 0 compresses a PDF into shared Documents storage. Label 1 exports pages as PNG
 * images through `pdfToImages`. Label 3 writes a print job for `PdfPrintAdapter`. The six untyped
 * fields hold different objects for each label, and `invoke` casts them back. The two UI jobs run
 * their file work on `Dispatchers.IO`, dismiss the progress dialog, wait briefly, and then open
 * `ActivityPdfResult` or show a toast. The print job reports its outcome only through the
 * `WriteResultCallback`.
 */
package unnamed

import android.app.Activity
import android.app.ProgressDialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.pdf.PdfDocument
import android.graphics.pdf.PdfRenderer
import android.media.MediaScannerConnection
import android.os.CancellationSignal
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.pdf.PrintedPdfDocument
import android.widget.Toast
import com.weldevex.nilesh.printfromanywhere.R
import com.garrenex.printer.pdftools.ActivityPdfCompress
import com.garrenex.printer.pdftools.ActivityPdfResult
import com.garrenex.printer.pdftools.ActivityPdfToImage
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class PdfToolsCoroutine : suspend (Any?) -> Any? {
    /**
     * Picks the branch in `invoke`: 0 is compress, 1 is PDF to image, 3 is print write; any other
     * value does nothing.
     */
    @JvmField val label: Int
    /**
     * The calling activity for labels 0 and 1, or the `PdfPrintAdapter` for label 3.
     */
    @JvmField val primary: Any?
    @JvmField val quaternary: Any?
    @JvmField val flag: Boolean
    /**
     * The input `File` for label 1, the `CancellationSignal` for label 3, and null for label 0;
     * `secondary` holds the input file for label 0 or the write callback for label 3.
     */
    @JvmField val tertiary: Any?
    @JvmField val secondary: Any?
    @JvmField val pageCount: Int

    /**
     * Sets up the print-write job (label 3), where `flag` true keeps colour and false turns on a
     * grayscale filter, and `pageCount` is the number of output pages.
     */
    constructor(
        signal: CancellationSignal,
        callback: PrintDocumentAdapter.WriteResultCallback,
        adapter: PdfPrintAdapter,
        pageCount: Int,
        flag: Boolean,
        descriptor: ParcelFileDescriptor,
    ) {
        label = 3
        tertiary = signal
        secondary = callback
        primary = adapter
        this.pageCount = pageCount
        this.flag = flag
        quaternary = descriptor
    }

    /**
     * The receiver is ignored and the result is always `Unit`, so callers learn the outcome only
     * from UI side effects or the print callback.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        when (label) {
            0 -> {
                val activity = primary as ActivityPdfCompress
                val input = secondary as File
                // The second-resolution timestamp keeps output names apart between runs on the
                // same input.
                val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
                val documents = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
                val appDir = File(documents, "PrintFromAnywhere")
                if (!appDir.exists()) {
                    appDir.mkdirs()
                }
                val toolsDir = File(appDir, "PDF_Tools")
                if (!toolsDir.exists()) {
                    toolsDir.mkdirs()
                }
                val output = File(toolsDir, "Compressed_${input.nameWithoutExtension}_$timestamp.pdf")
                val quality = activity.compressionOption.quality
                // The converter runs off the main thread, and this coroutine resumes in the
                // caller's context with its Boolean result.
                val success = withContext(Dispatchers.IO) { PdfPageConverter(quality, input, output, null).convert() }
                (quaternary as ProgressDialog).dismiss()
                delay(200L)
                // Success needs the converter's true and a non-empty output file, so a zero-byte
                // result counts as an error.
                if (success && output.exists() && output.length() > 0L) {
                    try {
                        // Any error from media scanning is printed and ignored, so the result
                        // screen still opens.
                        MediaScannerConnection.scanFile(
                            activity.applicationContext,
                            arrayOf(output.absolutePath),
                            arrayOf("application/pdf"),
                            null
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    Analytics.logEvent(
                        "pdf_compress",
                        mapOf("original_size" to input.length(), "compressed_size" to output.length())
                    )
                    ActivityPdfResult.start(
                        activity,
                        output.absolutePath,
                        activity.getString(R.string.title_pdf_compress_complete)
                    )
                } else {
                    Toast.makeText(activity, activity.getString(R.string.msg_error_compress_pdf), Toast.LENGTH_SHORT).show()
                }
            }
            1 -> {
                val activity = primary as ActivityPdfToImage
                // `pdfToImages` catches its own exceptions and returns whatever it already wrote,
                // so an empty list is the only failure signal here.
                val images = withContext(Dispatchers.IO) { pdfToImages(activity, tertiary as File, flag) }
                (quaternary as ProgressDialog).dismiss()
                delay(200L)
                if (images.isNotEmpty()) {
                    Analytics.logEvent("pdf_to_image", mapOf("extracted_page_count" to images.size))
                    // Only the first image's path goes to the result screen, even when several
                    // pages were exported.
                    ActivityPdfResult.start(
                        activity,
                        images.first().absolutePath,
                        activity.getString(R.string.title_pdf_to_image_complete)
                    )
                } else {
                    Toast.makeText(activity, activity.getString(R.string.msg_error_pdf_to_image), Toast.LENGTH_SHORT).show()
                }
            }
            3 -> writePdf()
        }
        return Unit
    }

    /**
     * Checks for cancellation before any I/O. After that, only a `DocumentPrintSource` config
     * produces output; other config types return without calling the callback.
     */
    private fun writePdf() {
        val descriptor = quaternary as ParcelFileDescriptor
        val jpeg = flag
        var count = pageCount
        val callback = secondary as PrintDocumentAdapter.WriteResultCallback
        val source = primary as PdfPrintAdapter

        val activity = source.activity
        val signal = tertiary as CancellationSignal

        if (signal.isCanceled) {
            callback.onWriteCancelled()
            return
        }

        val config = source.mediaConfig
        if (config is DocumentPrintSource) {
            writeDocumentSource(activity, source, config, callback, descriptor, jpeg, count, signal)
        }
    }

    private fun writeDocumentSource(
        activity: Activity,
        source: PdfPrintAdapter,
        config: DocumentPrintSource,
        callback: PrintDocumentAdapter.WriteResultCallback,
        descriptor: ParcelFileDescriptor,
        jpeg: Boolean,
        count: Int,
        signal: CancellationSignal
    ) {
        // Declared outside the try so the finally block can close whichever streams were opened.
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        try {
            // The source is copied to a cache file because `PdfRenderer` needs a seekable file
            // descriptor, not a stream.
            val renderFile = File(activity.cacheDir, "temp_pdf_render_${System.currentTimeMillis()}.pdf")
            val docSource = config.asset

            // Only `PdfAsset` sources give a stream; anything else ends in `onWriteFailed`.
            val assetIn: InputStream? = when (docSource) {
                is PdfAsset -> docSource.openInputStream(activity)
                else -> null
            }
            inputStream = assetIn

            if (assetIn == null) {
                callback.onWriteFailed("Unable to access PDF document source")
                return
            }

            FileOutputStream(renderFile).use { out -> assetIn.copyTo(out) }

            if (renderFile.exists() && renderFile.length() > 0) {
                try {
                    // This pass only checks that the file opens and has pages. A `return` inside
                    // these inline `use` blocks leaves the whole method after closing the renderer
                    // and descriptor.
                    ParcelFileDescriptor.open(renderFile, ParcelFileDescriptor.MODE_READ_ONLY).use { fd ->
                        PdfRenderer(fd).use { renderer ->
                            if (renderer.pageCount <= 0) {
                                callback.onWriteFailed("PDF file contains 0 pages")
                                return
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    callback.onWriteFailed("Malformed PDF file: " + (e.message ?: "corrupted format"))
                    return
                }
            } else {
                callback.onWriteFailed("PDF file is empty or corrupted")
                return
            }

            // Missing scale mode and margins default to FIT and zero margins.
            val mode = config.scaleMode ?: ScaleMode.FIT
            val margins = config.margins ?: PrintAttributes.Margins(0, 0, 0, 0)
            val noMargins = margins.leftMils == 0 && margins.rightMils == 0 &&
                margins.topMils == 0 && margins.bottomMils == 0

            // Color output without margins or scaling can pass the file through unchanged
            if (jpeg && noMargins && mode == ScaleMode.FIT) {
                // The cached bytes are copied as they are, so `count`, media size and the
                // grayscale filter do not apply on this path.
                val out = FileOutputStream(descriptor.fileDescriptor)
                outputStream = out
                FileInputStream(renderFile).use { it.copyTo(out) }
                out.flush()
                if (renderFile.exists()) {
                    renderFile.delete()
                }
                callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
                return
            }

            val renderFd = ParcelFileDescriptor.open(renderFile, ParcelFileDescriptor.MODE_READ_ONLY)
            val pdfRenderer = PdfRenderer(renderFd)
            val document = PdfDocument()
            // Forcing at least 1 keeps the `index % sourcePages` below from dividing by zero.
            val sourcePages = renderer@ pdfRenderer.pageCount.coerceAtLeast(1)
            val paint = Paint()
            paint.isAntiAlias = true
            paint.isFilterBitmap = true
            paint.isDither = true
            // Zero saturation maps every colour to gray, for monochrome output.
            if (!jpeg) {
                val matrix = ColorMatrix()
                matrix.setSaturation(0f)
                paint.colorFilter = ColorMatrixColorFilter(matrix)
            }

            val mediaSize = config.mediaSize ?: PrintAttributes.MediaSize.ISO_A4
            // Page size in points (1/72 inch)
            val pageSize = PdfPrintAdapter.resolvePageSize(source, mediaSize)
            // The `toFloat().toInt()` round trip cuts any fraction from the resolved size.
            val pageWidth = pageSize.first.toFloat().toInt()
            val pageHeight = pageSize.second.toFloat().toInt()
            // Mils are thousandths of an inch and points are 1/72 inch, so 500 mils gives
            // 500/1000*72 = 36 pt.
            val left = margins.leftMils / 1000f * 72f
            val right = margins.rightMils / 1000f * 72f
            val top = margins.topMils / 1000f * 72f
            val bottom = margins.bottomMils / 1000f * 72f
            val fullWidth = pageWidth.toFloat()
            // The printable box is the page minus the margins; the bitmap is scaled and placed
            // inside it.
            val contentWidth = fullWidth - (right + left)
            val contentHeight = pageHeight - (bottom + top)

            var index = 0
            // Emits exactly `count` output pages, whatever the source page count.
            while (index < count) {
                // Cancellation is checked once per page, and every open resource plus the cache
                // file is released before returning.
                if (signal.isCanceled) {
                    callback.onWriteCancelled()
                    document.close()
                    pdfRenderer.close()
                    renderFd.close()
                    if (renderFile.exists()) {
                        renderFile.delete()
                    }
                    return
                }
                // Source pages repeat when more copies than pages are requested
                val sourcePage = pdfRenderer.openPage(index % sourcePages)
                // `++index` moves the loop forward and gives a 1-based page number to the builder.
                val page = document.startPage(PdfDocument.PageInfo.Builder(pageWidth, pageHeight, ++index).create())

                // Renders at no less than 2x. Example: a 612 pt source on a 595 pt page gives a
                // ratio of about 0.97, raised to 2, so a 612x792 page becomes 1224x1584 and
                // `limit` stays 1. A 1500x1000 source at 2x is 3000x2000, so `limit` = min(0.827,
                // 1.24) and the bitmap is about 2480x1653.
                val renderScale = (fullWidth / sourcePage.width.coerceAtLeast(1)).coerceAtLeast(2f)
                val scaledWidth = sourcePage.width.coerceAtLeast(1) * renderScale
                val scaledHeight = sourcePage.height.coerceAtLeast(1) * renderScale
                // Keep the rendered bitmap within 2480 px per side
                val limit = if (scaledWidth > 2480f || scaledHeight > 2480f) {
                    Math.min(2480f / scaledWidth, 2480f / scaledHeight)
                } else {
                    1f
                }
                val bitmap = Bitmap.createBitmap(
                    (scaledWidth * limit).toInt().coerceAtLeast(1),
                    (scaledHeight * limit).toInt().coerceAtLeast(1),
                    Bitmap.Config.ARGB_8888
                )
                // Renders without a clip or transform, so the whole source page fills the bitmap.
                sourcePage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT)

                val canvas = page.canvas
                val bitmapWidth = bitmap.width.toFloat()
                val bitmapHeight = bitmap.height.toFloat()
                val scaleX = contentWidth / bitmapWidth
                val scaleY = contentHeight / bitmapHeight
                val minScale = Math.min(scaleX, scaleY)
                val maxScale = Math.max(scaleX, scaleY)
                // Ordinal 0 scales down only when the bitmap does not fit, ordinal 2 fills the box
                // and crops the overflow, and all others fit. Example: a 1224x1584 bitmap in
                // 595x842 gives scaleX 0.486 and scaleY 0.532, so mode 0 uses 0.486 and draws
                // 595x770.
                val scale = when (mode.ordinal) {
                    0 -> if (bitmapWidth <= contentWidth && bitmapHeight <= contentHeight) 1f else minScale
                    2 -> maxScale
                    else -> minScale
                }
                val drawnWidth = bitmapWidth * scale
                val drawnHeight = bitmapHeight * scale

                // Placement inside the printable area follows the scale mode
                val drawX = when (mode.ordinal) {
                    4, 5, 8 -> left
                    7, 10 -> contentWidth - drawnWidth + left
                    else -> (contentWidth - drawnWidth) / 2f + left
                }
                val drawY = when (mode.ordinal) {
                    1, 4, 5, 6, 7 -> top
                    8, 9, 10 -> contentHeight - drawnHeight + top
                    else -> (contentHeight - drawnHeight) / 2f + top
                }

                val target = RectF(drawX, drawY, drawX + drawnWidth, drawnHeight + drawY)
                canvas.save()
                // The clip keeps a filling (ordinal 2) or right/bottom-aligned image from drawing
                // over the margins; save and restore stop it carrying over to later drawing.
                canvas.clipRect(left, top, left + contentWidth, top + contentHeight)
                canvas.drawBitmap(bitmap, null, target, paint)
                canvas.restore()
                // Each page's bitmap is freed at once, so only one full-size bitmap is held at a
                // time.
                bitmap.recycle()
                document.finishPage(page)
                sourcePage.close()
            }

            // The document goes to the print descriptor only after every page is finished, so a
            // cancel leaves no partial output.
            val out = FileOutputStream(descriptor.fileDescriptor)
            outputStream = out
            document.writeTo(out)
            out.flush()
            document.close()
            pdfRenderer.close()
            renderFd.close()
            if (renderFile.exists()) {
                renderFile.delete()
            }
            callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
        } catch (e: Exception) {
            // Any failure after the checks, including I/O on the descriptor, is reported through
            // `onWriteFailed` with the exception message.
            e.printStackTrace()
            callback.onWriteFailed(e.message ?: "Failed to render PDF for printing")
        } finally {
            // Closing `outputStream` also closes the stream wrapped around the print descriptor's
            // file descriptor.
            try {
                inputStream?.close()
                outputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sets up the compress job (label 0), where `secondary` is the PDF to compress and
     * `quaternary` the dialog.
     */
    constructor(activity: ActivityPdfCompress, file: File, dialog: ProgressDialog) {
        label = 0
        primary = activity
        secondary = file
        quaternary = dialog
        flag = false
        tertiary = null
        pageCount = 0
    }

    /**
     * Sets up the image-export job (label 1), where `flag` true exports every page and false only
     * the first.
     */
    constructor(activity: ActivityPdfToImage, file: File, flag: Boolean, dialog: ProgressDialog) {
        label = 1
        primary = activity
        tertiary = file
        this.flag = flag
        quaternary = dialog
        secondary = null
        pageCount = 0
    }

}

/**
 * Label 1's work: renders the pages (all, or the first only) as PNG files in Pictures/PrintFromAnywhere
 * (Images_<name>_<time>_<n>.png), or the app's pictures folder when shared storage is not writable.
 */
internal fun pdfToImages(activity: ActivityPdfToImage, input: File, allPages: Boolean): List<File> {
    val images = ArrayList<File>()
    try {
        val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        var dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "PrintFromAnywhere")
        dir.mkdirs()
        // The app-specific pictures folder needs no shared-storage permission; `filesDir` is used
        // when it is unavailable.
        if (!dir.canWrite()) {
            dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: activity.filesDir
        }
        ParcelFileDescriptor.open(input, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
            PdfRenderer(descriptor).use { renderer ->
                val count = if (allPages) renderer.pageCount else minOf(1, renderer.pageCount)
                for (index in 0 until count) {
                    renderer.openPage(index).use { page ->
                        // Pages are rendered at 2x their size in points, at most 2480 px on the longer side.
                        val zoom = minOf(2f, 2480f / maxOf(page.width, page.height))
                        val bitmap = Bitmap.createBitmap(maxOf(1, (page.width * zoom).toInt()),
                            maxOf(1, (page.height * zoom).toInt()), Bitmap.Config.ARGB_8888)
                        // Filling with white first makes areas the page leaves unpainted come out
                        // white in the PNG instead of transparent.
                        bitmap.eraseColor(android.graphics.Color.WHITE)
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        // The file suffix is 1-based to match page numbers.
                        val out = File(dir, "Images_${input.nameWithoutExtension}_${timestamp}_${index + 1}.png")
                        // PNG is lossless, so the quality value of 100 has no effect on the
                        // output.
                        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                        bitmap.recycle()
                        images.add(out)
                    }
                }
            }
        }
        // Passing null MIME types lets the scanner infer the type from the `.png` extension.
        MediaScannerConnection.scanFile(activity.applicationContext, images.map { it.absolutePath }.toTypedArray(),
            null, null)
    } catch (e: Exception) {
        // An error partway through still returns the images written before it, and they are not
        // scanned.
        e.printStackTrace()
    }
    return images
}
