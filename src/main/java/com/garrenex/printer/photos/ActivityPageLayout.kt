/*
 * Lets the user set paper size, margins, image placement, orientation, color and copy count for
 * one document, shows the resulting pages in a horizontal snapping pager, and re-renders the
 * document into a PDF for printing. loadDocument reads the page count and orientation, and for
 * PDFs it keeps a PdfRenderer open in pdfRenderer. renderPreview draws one pager page from the
 * layout fields, and createPrintFile builds the print PDF from the same fields through PdfWriter.
 * Page geometry is in points at 72 per inch; margins are stored in mils, which are thousandths of
 * an inch. renderLock serializes use of pdfRenderer between renderPreview and releaseRenderer, so
 * the renderer is not closed while a page is being drawn from it.
 */
package com.garrenex.printer.photos

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.print.PrintAttributes.Margins
import android.print.PrintAttributes.MediaSize
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.view.View

import androidx.exifinterface.media.ExifInterface
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.weldevex.nilesh.printfromanywhere.R
import com.garrenex.printer.model.PaperSizeOption
import com.garrenex.printer.premium.PremiumGatekeeper
import com.garrenex.printer.premium.isAppCreatedDocument
import com.garrenex.printer.premium.isPremiumUser
import com.garrenex.studioads.StudioAds

import java.io.File
import java.util.Locale

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import unnamed.ActionRunnable
import unnamed.CalendarPdfRenderer
import unnamed.ActivityClickListener
import unnamed.ActivityPageLayoutBinding
import unnamed.AppBaseActivity
import unnamed.BackPressHandler
import unnamed.BoundedPool
import unnamed.ChipCallback
import unnamed.FitResult
import unnamed.ImageQuality
import unnamed.OptionItem
import unnamed.PageLayoutRunnable
import unnamed.PrintConfirmAction
import unnamed.PaperPreviewAdapter
import unnamed.PdfWriter
import unnamed.RecyclerScrollListener
import unnamed.ScaleMode
import unnamed.applyMaxWidth
import unnamed.FileTypeUtils.getFileExtension
import unnamed.FileTypeUtils.getMimeType
import unnamed.FileTypeUtils.launchIntent
import unnamed.FileTypeUtils.setAdaptiveOrientation

/**
 * Print Studio: page layout & copies. Previews the document with the chosen paper,
 * margins, placement and copies; printing re-renders it to a PDF via [PdfWriter].
 */
class ActivityPageLayout : AppBaseActivity() {

    /**
     * Assigned in onCreate before any view is touched; onDestroy and onResume also use it, so it
     * must be set before either runs.
     */
    lateinit var binding: ActivityPageLayoutBinding

    /**
     * The document being laid out; refreshPreview does nothing while this is null, and
     * isAppCreated and printedTextPageCount read it.
     */
    @JvmField var documentFile: File? = null
    /**
     * A generated print file; onDestroy deletes it, so it must live in a place the activity owns,
     * such as the cache dir createPrintFile writes to.
     */
    @JvmField var processedFile: File? = null
    /**
     * Pages per copy, set by loadDocument: the PDF page count, countTextPages for text, and 1 for
     * images and other types.
     */
    @JvmField var pageCount = 1
    /**
     * Zero-based position in the pager, which runs over pageCount times copyCount entries, so it
     * counts copies as well as pages.
     */
    @JvmField var pageIndex = 0
    @JvmField var isColor = true
    @JvmField var isLandscape = false
    @JvmField var paperSize: MediaSize = MediaSize.ISO_A4
    /**
     * Margins in mils; createPrintFile and renderPreview convert them with mils / 1000 times
     * points or dpi per inch.
     */
    @JvmField var margins: Margins = Margins(0, 0, 0, 0)
    @JvmField var copyCount = 1

    /**
     * Chosen by both the fit chip and the placement chip; computeFitRect picks its scale and
     * alignment by this value's ordinal.
     */
    @JvmField var fitMode: ScaleMode = ScaleMode.FIT
    @JvmField var adapter: PaperPreviewAdapter? = null

    var pdfRenderer: PdfRenderer? = null
    var pdfDescriptor: ParcelFileDescriptor? = null
    /**
     * adRequested and adPending stop onCreate from requesting the banner a second time once the
     * request has been posted.
     */
    var adRequested = false
    var adPending = false
    /**
     * Consumed once by onResume, which clears it before deciding whether to show the review
     * prompt.
     */
    @JvmField var reviewPromptPending = false

    /**
     * Attached to the preview pager in onCreate so horizontal scrolling snaps to one page at a
     * time.
     */
    val renderCache = PagerSnapHelper()

    /**
     * Held by renderPreview while it uses pdfRenderer and by releaseRenderer while it closes it.
     */
    val renderLock = Any()

    companion object {
        // Page sizes in PostScript points at 72 per inch: Letter is 8.5 x 11 in = 612 x 792, A4
        // 595 x 842, Legal 612 x 1008, A5 420 x 595, 4x6 is 288 x 432 and 5x7 is 360 x 504.
        private const val dftLetterW = 612f
        private const val dftLetterH = 792f
        const val DEFAULT_VALUE = 0
        private const val dftPxUnit = 72f
        private const val dftA4H = 842f
        private const val dftLegalH = 1008f
        private const val dftA5W = 420f
        private const val dftA4W = 595f
        private const val dftA5H = 595f
        private const val dft4x6W = 288f
        private const val dft4x6H = 432f
        private const val dft5x7W = 360f
        private const val dft5x7H = 504f
    }

    /** Renders [file] with the current layout into a PDF in the cache dir; null on failure. */
    fun createPrintFile(file: File): File? {
        // This reads the same preference and fallback as printedTextPageCount, so the page count
        // used for the premium check matches the pages produced here.
        val studioPrefs = getSharedPreferences("pfa_studio_prefs", Context.MODE_PRIVATE)
        val qualityKey = studioPrefs.getString("key_global_studio_quality", "high")
        val quality = ImageQuality.values().firstOrNull { it.key.equals(qualityKey, ignoreCase = true) }
            ?: ImageQuality.HIGH
        val maxDimension = quality.maxDimension
        val scale = quality.scale
        val (pageW, pageH) = getPaperDimensions(paperSize)
        // Output pixel size is paper points times the quality scale; a scale of 2 would turn
        // portrait A4's 595 x 842 pt into 1190 x 1684 px. The value is at least 1 so createBitmap
        // never gets zero.
        val targetW = max((pageW * scale).toInt(), 1)
        val targetH = max((pageH * scale).toInt(), 1)
        val mimeType = getMimeType(getFileExtension(file))
        // All four margins must be zero for the unchanged-copy shortcut below.
        val noMargins = margins.leftMils == 0 && margins.topMils == 0 && margins.rightMils == 0 &&
            margins.bottomMils == 0

        // An app-made PDF whose first page already matches the paper is copied unchanged.
        if (mimeType == "application/pdf" && isAppCreated() && copyCount == 1 && isColor && noMargins &&
            fitMode == ScaleMode.FIT
        ) {
            // Any failure while checking the shortcut is ignored, and the full re-render below
            // runs instead.
            try {
                ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
                    PdfRenderer(descriptor).use { renderer ->
                        if (renderer.pageCount > 0) {
                            val page = renderer.openPage(0)
                            // An 8 pt tolerance allows for rounding; a 595 x 842 page matches
                            // portrait A4, but a 612 x 792 Letter page does not, because it is 17
                            // pt off.
                            val sameSize = abs(page.width - pageW) <= 8f && abs(page.height - pageH) <= 8f
                            page.close()
                            if (sameSize) {
                                val output = File(cacheDir, "processed_print_${System.currentTimeMillis()}.pdf")
                                file.copyTo(output)
                                return output
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }

        // Closed in the finally block on every exit, including the early return when an image
        // cannot be decoded.
        val writer = PdfWriter(quality.compressionQuality)
        try {
            val paint = Paint()
            paint.isAntiAlias = true
            paint.isFilterBitmap = true
            paint.isDither = true
            if (!isColor) {
                val matrix = ColorMatrix()
                // Zero saturation turns every drawn pixel to gray when black-and-white is chosen.
                matrix.setSaturation(0f)
                paint.colorFilter = ColorMatrixColorFilter(matrix)
            }
            // Mils to points: a 394 mil margin gives 394 / 1000 x 72 ≈ 28.4 pt, about 10 mm.
            val left = margins.leftMils / 1000f * dftPxUnit
            val right = margins.rightMils / 1000f * dftPxUnit
            val top = margins.topMils / 1000f * dftPxUnit
            val bottom = margins.bottomMils / 1000f * dftPxUnit
            // The content box keeps at least 10 pt per side even when the margins are wider than
            // the paper.
            val contentW = max(pageW - (left + right), 10f)
            val contentH = max(pageH - (top + bottom), 10f)

            if (mimeType.startsWith("image/")) {
                val decoded = BitmapFactory.decodeFile(file.absolutePath) ?: return null
                var source = applyExifRotation(decoded, file.absolutePath)
                // Large photos are scaled down, keeping their aspect ratio, until the longer side
                // equals maxDimension. For example, a 4000 x 3000 image with a limit of 2000
                // becomes 2000 x 1500.
                if (source.width > maxDimension || source.height > maxDimension) {
                    val limit = maxDimension.toFloat()
                    val factor = min(limit / source.width, limit / source.height)
                    val scaled = Bitmap.createScaledBitmap(
                        source,
                        max((source.width * factor).toInt(), 1),
                        max((source.height * factor).toInt(), 1),
                        true
                    )
                    // createScaledBitmap may return the same object when the size is unchanged,
                    // and recycling it then would destroy the image still in use.
                    if (scaled != source) {
                        source.recycle()
                        source = scaled
                    }
                }
                val fit = computeFitRect(
                    source.width.toFloat(), source.height.toFloat(), contentW, contentH, left, top, fitMode
                )
                val pageBitmap = Bitmap.createBitmap(targetW, targetH, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(pageBitmap)
                canvas.drawColor(Color.WHITE)
                // After this scale, all drawing is in points and lands on the pixel bitmap at the
                // quality scale.
                canvas.scale(scale, scale)
                canvas.save()
                // The clip limits drawing to the content box, so a fill-mode image that is larger
                // than the box is cropped at the margins.
                canvas.clipRect(left, top, left + contentW, top + contentH)
                canvas.drawBitmap(source, null, fit.rect, paint)
                canvas.restore()
                source.recycle()
                // One page bitmap is rendered once and added copyCount times.
                repeat(copyCount) {
                    writer.addPage(pageBitmap, pageW, pageH)
                }
                pageBitmap.recycle()
            } else if (mimeType == "application/pdf") {
                // This renderer is separate from pdfRenderer, so printing does not touch the
                // preview's renderer or its lock.
                val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                val renderer = PdfRenderer(descriptor)
                val pages = renderer.pageCount
                try {
                    // Copies are collated: every page of the document is emitted in order, then
                    // the whole run repeats for the next copy, and each page is re-rendered each
                    // time.
                    repeat(copyCount) {
                        for (index in 0 until pages) {
                            val pdfPage = renderer.openPage(index)
                            val pageImage = try {
                                val srcW = max(pdfPage.width, 1).toFloat()
                                val srcH = max(pdfPage.height, 1).toFloat()
                                // The page is rasterized at least as wide as the output page in
                                // pixels. A 595 pt page with targetW 1190 gets zoom 2, and the
                                // quality scale is the lower bound.
                                val zoom = max(targetW / srcW, scale)
                                val zoomedW = srcW * zoom
                                val zoomedH = srcH * zoom
                                val limit = maxDimension.toFloat()
                                // If the zoomed page exceeds maxDimension on either side, both
                                // sides are shrunk by the same factor, which keeps the aspect
                                // ratio.
                                val shrink = if (zoomedW > limit || zoomedH > limit) {
                                    min(limit / zoomedW, limit / zoomedH)
                                } else {
                                    1f
                                }
                                val bitmap = Bitmap.createBitmap(
                                    max((zoomedW * shrink).toInt(), 1),
                                    max((shrink * zoomedH).toInt(), 1),
                                    Bitmap.Config.ARGB_8888
                                )
                                // PdfRenderer draws only the page content, so the white fill makes
                                // pages without a background print white instead of transparent.
                                Canvas(bitmap).drawColor(Color.WHITE)
                                pdfPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT)
                                bitmap
                            } finally {
                                try {
                                    pdfPage.close()
                                } catch (e: Exception) {
                                }
                            }
                            // The rasterized page is placed into the margin box just like a photo,
                            // so margins and fitMode apply to PDFs too.
                            val fit = computeFitRect(
                                pageImage.width.toFloat(), pageImage.height.toFloat(),
                                contentW, contentH, left, top, fitMode
                            )
                            val pageBitmap = Bitmap.createBitmap(targetW, targetH, Bitmap.Config.ARGB_8888)
                            val canvas = Canvas(pageBitmap)
                            canvas.drawColor(Color.WHITE)
                            canvas.scale(scale, scale)
                            canvas.save()
                            canvas.clipRect(left, top, left + contentW, top + contentH)
                            canvas.drawBitmap(pageImage, null, fit.rect, paint)
                            canvas.restore()
                            pageImage.recycle()
                            writer.addPage(pageBitmap, pageW, pageH)
                            pageBitmap.recycle()
                        }
                    }
                } finally {
                    try {
                        renderer.close()
                    } catch (e: Exception) {
                    }
                    try {
                        descriptor.close()
                    } catch (e: Exception) {
                    }
                }
            } else if (mimeType == "text/plain" || file.extension.lowercase(Locale.ROOT) == "txt") {
                var text = ""
                // An unreadable file prints as empty text, which still produces one blank page per
                // copy.
                try {
                    text = file.readText()
                } catch (e: Exception) {
                }
                // This uses the same 42 px text and 100 px padding as renderTextPage with large =
                // true, so the page count matches what is drawn.
                val pages = countRenderedTextPages(text, targetW, targetH)
                repeat(copyCount) {
                    for (index in 0 until pages) {
                        // Text pages are already at target pixel size and are drawn at the origin
                        // without the point scale, so margins and fitMode do not affect text.
                        val textPage = renderTextPage(text, index, targetW, targetH, true)
                        val pageBitmap = Bitmap.createBitmap(targetW, targetH, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(pageBitmap)
                        canvas.drawColor(Color.WHITE)
                        canvas.drawBitmap(textPage, 0f, 0f, paint)
                        textPage.recycle()
                        writer.addPage(pageBitmap, pageW, pageH)
                        pageBitmap.recycle()
                    }
                }
            }

            // The millisecond timestamp gives each run its own file name in cacheDir.
            val output = File(cacheDir, "processed_print_${System.currentTimeMillis()}.pdf")
            return if (writer.writeTo(output)) output else null
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            writer.close()
        }
        return null
    }

    /** Renders one preview page of [file] at [dpi] with the current layout; null when nothing could be drawn. */
    fun renderPreview(file: File, page: Int, dpi: Float): Bitmap? {
        var result: Bitmap? = null
        try {
            val mimeType = getMimeType(getFileExtension(file))
            val extension = file.extension.lowercase(Locale.ROOT)
            val (pageW, pageH) = getPaperDimensions(paperSize)
            // Pixels per point; for example, 144 dpi gives scale 2 and a 1190 x 1684 preview for
            // portrait A4.
            val scale = dpi / dftPxUnit
            // Each side is at least 100 px, so a very low dpi still yields a usable bitmap.
            val width = max((pageW * scale).toInt(), 100)
            val height = max((pageH * scale).toInt(), 100)
            val pageBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(pageBitmap)
            canvas.drawColor(Color.WHITE)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
            if (!isColor) {
                val matrix = ColorMatrix()
                matrix.setSaturation(0f)
                paint.colorFilter = ColorMatrixColorFilter(matrix)
            }
            val source: Bitmap? = when {
                // The renderer is read again inside the lock, because releaseRenderer may have
                // nulled it after the check outside the lock.
                mimeType == "application/pdf" && pdfRenderer != null -> synchronized(renderLock) {
                    val renderer = pdfRenderer
                    if (renderer != null && renderer.pageCount != 0) {
                        // A page past either end is clamped, so page 7 of a 5-page PDF shows index
                        // 4.
                        val index = page.coerceIn(0, renderer.pageCount - 1)
                        val pdfPage = try {
                            renderer.openPage(index)
                        } catch (e: Exception) {
                            null
                        }
                        if (pdfPage != null) {
                            try {
                                // The page is rasterized at the preview width, and its height
                                // follows the page's aspect ratio; computeFitRect then places it.
                                val bitmapHeight =
                                    (pdfPage.height.toFloat() / max(pdfPage.width, 1) * width).toInt()
                                val bitmap = Bitmap.createBitmap(width, max(bitmapHeight, 1), Bitmap.Config.ARGB_8888)
                                Canvas(bitmap).drawColor(Color.WHITE)
                                pdfPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT)
                                bitmap
                            } finally {
                                try {
                                    pdfPage.close()
                                } catch (e: Exception) {
                                }
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }
                mimeType == "text/plain" || extension == "txt" -> {
                    val text = try {
                        file.readText()
                    } catch (e: Exception) {
                        ""
                    }
                    // Text pages are drawn at the full preview size and then placed into the
                    // margin box like any other source.
                    renderTextPage(text, page, width, height, true)
                }
                mimeType.startsWith("image/") ->
                    BitmapFactory.decodeFile(file.absolutePath)?.let { applyExifRotation(it, file.absolutePath) }
                else -> null
            }
            if (source != null) {
                // The margins go straight from mils to preview pixels: 394 mils at 144 dpi is
                // about 56.7 px.
                val left = margins.leftMils / 1000f * dpi
                val right = margins.rightMils / 1000f * dpi
                val top = margins.topMils / 1000f * dpi
                val bottom = margins.bottomMils / 1000f * dpi
                val contentW = max(width - (right + left), 10f)
                val contentH = max(height - (top + bottom), 10f)
                val fit = computeFitRect(
                    source.width.toFloat(), source.height.toFloat(), contentW, contentH, left, top, fitMode
                )
                canvas.save()
                canvas.clipRect(left, top, left + contentW, top + contentH)
                canvas.drawBitmap(source, null, fit.rect, paint)
                canvas.restore()
                // Each branch creates a new bitmap, so the source can be freed once it is drawn;
                // the page bitmap is returned only when a source existed.
                if (!source.isRecycled) {
                    source.recycle()
                }
                result = pageBitmap
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Places a [srcW] x [srcH] image inside the box of [boxW] x [boxH] at ([left], [top]).
     * Scale and alignment depend on the position of [mode] in [ScaleMode].
     */
    fun computeFitRect(
        srcW: Float,
        srcH: Float,
        boxW: Float,
        boxH: Float,
        left: Float,
        top: Float,
        mode: ScaleMode
    ): FitResult {
        // If either size is zero or negative, the source fills the whole box at scale 1, which
        // avoids dividing by zero.
        if (srcW <= 0f || srcH <= 0f || boxW <= 0f || boxH <= 0f) {
            return FitResult(RectF(left, top, boxW + left, boxH + top), 1f)
        }
        // fitScale makes the whole source fit inside the box, and fillScale makes it cover the
        // box. For a 1000 x 500 source in a 500 x 500 box, fitScale is 0.5 and fillScale is 1.
        val fitScale = min(boxW / srcW, boxH / srcH)
        val fillScale = max(boxW / srcW, boxH / srcH)
        val scale = when (mode.ordinal) {
            // Ordinal 0 keeps the native size when the source already fits and shrinks it
            // otherwise. Ordinal 2 fills and overflows; with the example above it becomes 1000 x
            // 500, which is 250 past each side and trimmed by the callers' clip. All other
            // ordinals use fitScale.
            0 -> if (srcW <= boxW && srcH <= boxH) 1f else fitScale
            2 -> fillScale
            else -> fitScale
        }
        val width = srcW * scale
        val height = srcH * scale
        // Horizontal alignment: ordinals 4, 5 and 8 align to the left edge, 7 and 10 to the right
        // edge, and all others center. For a 500 x 250 result in a 500-wide box, every choice
        // gives x = left.
        val x = when (mode.ordinal) {
            4, 5, 8 -> left
            7, 10 -> left + (boxW - width)
            else -> left + (boxW - width) / 2f
        }
        // Vertical alignment: ordinals 1 and 4 through 7 align to the top, 8 through 10 to the
        // bottom, and all others center. A 250-high result in a 500-high box is centered at top +
        // 125.
        val y = when (mode.ordinal) {
            1, 4, 5, 6, 7 -> top
            8, 9, 10 -> top + (boxH - height)
            else -> top + (boxH - height) / 2f
        }
        return FitResult(RectF(x, y, width + x, height + y), scale)
    }

    /** Number of pages [text] takes at 14px on a 547 x 794 text area. */
    fun countTextPages(text: String): Int {
        // Empty text, or any layout failure, counts as one page.
        if (text.isNotEmpty()) {
            try {
                val paint = TextPaint()
                paint.textSize = 14f
                val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, 547)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL).setLineSpacing(0f, 1.2f).setIncludePad(true)
                    .build()
                var pages = 1
                var pageTop = 0
                for (line in 0 until layout.lineCount) {
                    if (layout.getLineBottom(line) - pageTop > 794) {
                        pages++
                        pageTop = layout.getLineTop(line)
                    }
                }
                if (pages >= 1) {
                    return pages
                }
            } catch (e: Exception) {
            }
        }
        return 1
    }

    /** Number of pages [text] takes when drawn by renderTextPage with large text at [width] x [height]. */
    private fun countRenderedTextPages(text: String, width: Int, height: Int): Int {
        // These values must match renderTextPage with large = true, otherwise the counted pages
        // and the drawn pages drift apart.
        val paint = TextPaint()
        paint.isAntiAlias = true
        paint.textSize = 42f
        val padding = 100
        // The text area is the bitmap minus 100 px of padding on each side, with at least 100 px
        // per side.
        val textW = max(width - padding * 2, 100)
        val textH = max(height - padding * 2, 100)
        val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, textW)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL).setLineSpacing(0f, 1.2f).setIncludePad(true).build()
        var pages = 1
        var pageTop = 0
        for (line in 0 until layout.lineCount) {
            if (layout.getLineBottom(line) - pageTop > textH) {
                pages++
                pageTop = layout.getLineTop(line)
            }
        }
        return pages
    }

    fun rotateBitmap(bitmap: Bitmap, degrees: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degrees)
        // createBitmap applies the rotation and swaps width and height for 90 and 270 degrees.
        val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        // The input is recycled whenever a new bitmap comes back, so callers must use only the
        // returned bitmap afterwards.
        if (rotated != bitmap) {
            bitmap.recycle()
        }
        return rotated
    }

    /** Rotates [bitmap] upright according to the EXIF orientation of the image at [path]. */
    fun applyExifRotation(bitmap: Bitmap, path: String): Bitmap {
        try {
            // EXIF orientation 3 means rotated 180 degrees, 6 means 90 degrees clockwise and 8
            // means 270 degrees. Normal, mirrored or unknown values, and any read error, return
            // the bitmap unchanged.
            when (ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                3 -> return rotateBitmap(bitmap, 180f)
                6 -> return rotateBitmap(bitmap, 90f)
                8 -> return rotateBitmap(bitmap, 270f)
            }
        } catch (e: Exception) {
        }
        return bitmap
    }

    fun releaseRenderer() {
        // The lock keeps this from closing the renderer while renderPreview is drawing from it.
        // Both fields are nulled so renderPreview falls through to no PDF source.
        synchronized(renderLock) {
            try {
                pdfRenderer?.close()
                pdfRenderer = null
                pdfDescriptor?.close()
                pdfDescriptor = null
            } catch (e: Exception) { e.printStackTrace() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setAdaptiveOrientation runs before super.onCreate.
        setAdaptiveOrientation(this)
        super.onCreate(savedInstanceState)
        binding = ActivityPageLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyMaxWidth(binding.llBottomActionRow, 560)

        onBackPressedDispatcher.addCallback(BackPressHandler(8, this))

        val prefs = getSharedPreferences("pref_print_defaults", Context.MODE_PRIVATE)

        // Only the exact stored value "Monochrome (B&W)" selects black-and-white; a missing
        // preference means color.
        isColor = prefs.getString("color_mode", "Color") != "Monochrome (B&W)"

        val paperSizeName = prefs.getString("paper_size", "A4")
        // Stored names other than Letter and the two photo sizes, including a missing value, fall
        // back to A4. The 5x7 size is built in mils, 5000 x 7000, since MediaSize has no
        // predefined constant for it.
        paperSize = when (paperSizeName) {
            "Letter" -> MediaSize.NA_LETTER
            "4x6 Photos" -> MediaSize.NA_INDEX_4X6
            "5x7 Photos" -> MediaSize("NA_5X7", "5x7 Photos", 5000, 7000)
            else -> MediaSize.ISO_A4
        }

        intent.getBooleanExtra("KeyIsFromApp", false)

        binding.ivBack.setOnClickListener(ActivityClickListener(this, 1))
        binding.ivGuide.setOnClickListener(ActivityClickListener(this, 2))
        binding.fabPrint.setOnClickListener(ActivityClickListener(this, 3))
        binding.btnShareExport.setOnClickListener(ActivityClickListener(this, 4))

        val iconScale = R.drawable.ic_scale_center

        val iconPaper = R.drawable.ic_tool_paper_size

        val fitOptions = arrayOf(
            OptionItem("fit",    ScaleMode.FIT,   getString(R.string.str_fit_to_page), R.drawable.ic_scale_fit, 0),
            OptionItem("crop",   ScaleMode.CROP,  getString(R.string.str_fill_crop),   R.drawable.ic_scale_crop, 0),
            OptionItem("center", ScaleMode.CENTER, getString(R.string.str_center),     iconScale, 0)
        )
        val chipFitMode = binding.chipCycleFitMode
        chipFitMode.setOptions(fitOptions.toList(), fitMode, ChipCallback(this, 0))

        // The saved margin is mapped onto the nearest chip value in mils: a left margin of 700 or
        // more selects 787 (about 20 mm), any positive margin selects 394 (about 10 mm), and zero
        // selects none.
        val selectedMargin = when {
            margins.leftMils >= 700 -> 787
            margins.leftMils > 0 -> 394
            else -> 0
        }
        val marginOptions = arrayOf(
            OptionItem("none",     0,   "0mm (None)",      R.drawable.ic_margin_none, 0),
            OptionItem("standard", 394, "10mm (Standard)", R.drawable.ic_margin_standard, 0),
            OptionItem("wide",     787, "20mm (Wide)",     R.drawable.ic_margin_wide, 0)
        )
        val chipMargin = binding.chipCycleMargin
        chipMargin.setOptions(marginOptions.toList(), selectedMargin, ChipCallback(this, 1))

        // The placement chip shows fitMode only when it is one of its own seven options; any other
        // mode, such as fit or crop, shows as Center.
        val selectedPlacement = if (fitMode in listOf(ScaleMode.CENTER, ScaleMode.CENTER_TOP_LEFT, ScaleMode.TOP_CENTER, ScaleMode.TOP_RIGHT, ScaleMode.BOTTOM_LEFT, ScaleMode.BOTTOM_CENTER, ScaleMode.BOTTOM_RIGHT)) fitMode
            else ScaleMode.CENTER
        val placementOptions = arrayOf(
            OptionItem("center",        ScaleMode.CENTER,         "Center",        iconScale, 0),
            OptionItem("top_left",      ScaleMode.CENTER_TOP_LEFT, "Top-Left",      R.drawable.ic_scale_top_left, 0),
            OptionItem("top_center",    ScaleMode.TOP_CENTER,     "Top-Center",    R.drawable.ic_scale_top_center, 0),
            OptionItem("top_right",     ScaleMode.TOP_RIGHT,      "Top-Right",     R.drawable.ic_scale_top_right, 0),
            OptionItem("bottom_left",   ScaleMode.BOTTOM_LEFT,    "Bottom-Left",   R.drawable.ic_scale_bottom_left, 0),
            OptionItem("bottom_center", ScaleMode.BOTTOM_CENTER,  "Bottom-Center", R.drawable.ic_scale_bottom_center, 0),
            OptionItem("bottom_right",  ScaleMode.BOTTOM_RIGHT,   "Bottom-Right",  R.drawable.ic_scale_bottom_right, 0)
        )
        val chipPlacement = binding.chipCyclePlacement
        chipPlacement.setOptions(placementOptions.toList(), selectedPlacement, ChipCallback(this, 2))

        val orientationOptions = arrayOf(
            OptionItem("portrait", false, "Portrait", R.drawable.ic_orient_portrait, 0),
            OptionItem("landscape", true, "Landscape", R.drawable.ic_orient_landscape, 0)
        )
        val chipOrientation = binding.chipCycleOrientation
        chipOrientation.setOptions(orientationOptions.toList(), isLandscape, ChipCallback(this, 3))

        // These strings must equal the paper chip's option values below; autoSelectPaperSize
        // selects by the same labels.
        val selectedPaperVal = when (paperSize) {
            MediaSize.NA_LETTER -> "Letter"
            MediaSize.NA_LEGAL -> "Legal"
            MediaSize.ISO_A5 -> "A5"
            MediaSize.NA_INDEX_4X6 -> "4x6"
            else -> if (paperSize.id?.contains("5X7") == true) "5x7" else "A4"
        }
        val paperOptions = arrayOf(
            OptionItem("a4", "A4", "A4", iconPaper, 0),
            OptionItem("letter", "Letter", "Letter", iconPaper, 0),
            OptionItem("legal", "Legal", "Legal", iconPaper, 0),
            OptionItem("a5", "A5", "A5", iconPaper, 0),
            OptionItem("4x6", "4x6", "4x6 Photos", iconPaper, 0),
            OptionItem("5x7", "5x7", "5x7 Photos", iconPaper, 0)
        )
        val chipPaperSize = binding.chipCyclePaperSize
        chipPaperSize.setOptions(paperOptions.toList(), selectedPaperVal, ChipCallback(this, 4))

        val colorModeOptions = arrayOf(
            OptionItem("color", true,  getString(R.string.str_color), R.drawable.ic_color_palette, 0),
            OptionItem("bw",    false, getString(R.string.str_b_w),   R.drawable.ic_color_bw, 0)
        )
        val chipColorMode = binding.chipCycleColorMode
        chipColorMode.setOptions(colorModeOptions.toList(), isColor, ChipCallback(this, 5))

        binding.btnMinusCopy.setOnClickListener(ActivityClickListener(this, 5))
        binding.btnPlusCopy.setOnClickListener(ActivityClickListener(this, 6))

        val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val rvPagePreviewPager = binding.rvPagePreviewPager
        rvPagePreviewPager.layoutManager = layoutManager
        renderCache.attachToRecyclerView(rvPagePreviewPager)

        // The pager has one entry per page per copy, and at least one, so an empty document still
        // shows a page.
        adapter = PaperPreviewAdapter(
            max(pageCount * copyCount, 1),
            toPaperSizeOption(paperSize),
            isLandscape,
            ChipCallback(this, 6)
        )
        rvPagePreviewPager.adapter = adapter
        rvPagePreviewPager.addOnScrollListener(RecyclerScrollListener(this, layoutManager))

        launchIntent(this, BoundedPool(5, this), intent)

        // The banner is requested at most once per activity, after layout, by posting to the root
        // view. Premium users get the slot destroyed and every banner view hidden instead.
        if (!isFinishing && !isDestroyed && !adRequested && !adPending) {
            if (isPremiumUser()) {
                StudioAds.destroySlot(binding.flBannerAdContainer)
                binding.flBannerAdContainer.visibility = View.GONE
                binding.vBannerAdDivider.visibility = View.GONE
                binding.llBannerAdWrapper.visibility = View.GONE
            } else {
                adRequested = true
                adPending = true
                binding.root.post(PageLayoutRunnable(this, 0))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ad slot and the PDF renderer are released here, and the generated print file is
        // deleted.
        StudioAds.destroySlot(binding.flBannerAdContainer)
        releaseRenderer()
        try { processedFile?.delete() } catch (e: Exception) { e.printStackTrace() }
    }

    override fun onResume() {
        super.onResume()
        // The header shows the saved printer's sanitized name, or a prompt to set up a printer
        // when none is saved.
        val printerName = CalendarPdfRenderer.getSavedPrinterName(this)
        CalendarPdfRenderer.getSavedPrinterIp(this)
        if (printerName != null) {
            binding.tvHeaderPrinterName.text = CalendarPdfRenderer.sanitizePrinterName(printerName)
            binding.tvHeaderPrinterDetails.text = getString(R.string.printer_ready_to_print)
        } else {
            binding.tvHeaderPrinterName.text = getString(R.string.str_no_printer_selected)
            binding.tvHeaderPrinterDetails.text = getString(R.string.str_tap_to_setup_wi_fi_printer)
        }
        binding.cvHeaderPrinterSelector.setOnClickListener(ActivityClickListener(this, 0))

        if (reviewPromptPending) {
            reviewPromptPending = false
            if (!isFinishing && !isDestroyed) {
                val prefs = getSharedPreferences("pfa_in_app_review_prefs", Context.MODE_PRIVATE)
                val lastPromptTime = prefs.getLong("last_review_prompt_ms", DEFAULT_VALUE.toLong())
                val currentTime = System.currentTimeMillis()

                val twoWeeksInMs = 14L * 24L * 60L * 60L * 1000L

                // A stored time of 0 or less means no prompt has been shown yet. Otherwise at
                // least 14 days, which is 1,209,600,000 ms, must pass since the last prompt, and
                // the prompt then runs 800 ms later on the main thread.
                if (lastPromptTime <= 0L || (currentTime - lastPromptTime) >= twoWeeksInMs) {
                    Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(29, this, prefs), 800)
                }
            }
        }

        // This runs on every resume, so the banner is also removed when premium status first reads
        // true after onCreate.
        if (isPremiumUser()) {
            StudioAds.destroySlot(binding.flBannerAdContainer)
            binding.flBannerAdContainer.visibility = View.GONE
            binding.vBannerAdDivider.visibility = View.GONE
            binding.llBannerAdWrapper.visibility = View.GONE
        }
    }

    /** Maps a print [MediaSize] onto the studio's [PaperSizeOption]. */
    fun toPaperSizeOption(size: MediaSize): PaperSizeOption = when {
        size == MediaSize.ISO_A4 -> PaperSizeOption.A4
        size == MediaSize.NA_LETTER -> PaperSizeOption.LETTER
        size == MediaSize.NA_LEGAL -> PaperSizeOption.LEGAL
        size == MediaSize.ISO_A5 -> PaperSizeOption.A5
        // The id checks ignore case; 5X7 is tested before the broader 4x6 and PHOTO match, and
        // anything unmatched maps to A4.
        size.id?.contains("5X7", true) == true -> PaperSizeOption.PHOTO_5X7
        size == MediaSize.NA_INDEX_4X6 || size.id?.contains("4x6", true) == true ||
            size.id?.contains("PHOTO", true) == true -> PaperSizeOption.PHOTO_4X6
        else -> PaperSizeOption.A4
    }

    /**
     * Prefills the paper size from the loaded document's first page size. A preset
     * (A4 / Letter / Legal / A5 / 4×6 / 5×7) matches when the page is within 8 pt of
     * its size, or within 24 pt of four times its size; the paper chip is then switched
     * to it. Leaves the current selection untouched when nothing matches.
     */
    fun autoSelectPaperSize(w: Int, h: Int) {
        // The short and long sides are compared, so the test ignores orientation; a landscape
        // Letter page of 792 x 612 still matches Letter.
        val pw = min(w, h).toFloat()
        val ph = max(w, h).toFloat()
        if (pw <= 0f || ph <= 0f) return
        val pixelScale = 4f

        data class Preset(val label: String, val size: MediaSize, val wPt: Float, val hPt: Float)
        val presets = listOf(
            Preset("A4", MediaSize.ISO_A4, dftA4W, dftA4H),
            Preset("Letter", MediaSize.NA_LETTER, dftLetterW, dftLetterH),
            Preset("Legal", MediaSize.NA_LEGAL, dftLetterW, dftLegalH),
            Preset("A5", MediaSize.ISO_A5, dftA5W, dftA5H),
            Preset("4x6", MediaSize.NA_INDEX_4X6, dft4x6W, dft4x6H),
            Preset("5x7", MediaSize("NA_5X7", "5x7 Photos", 5000, 7000), dft5x7W, dft5x7H)
        )
        // The first match wins, in list order. The second test accepts sizes at 4 pixels per point
        // with a 24 px tolerance; for example, A4 at 2380 x 3368 px is recognized.
        val match = presets.firstOrNull { p ->
            (abs(pw - p.wPt) <= 8f && abs(ph - p.hPt) <= 8f) ||
                (abs(pw - p.wPt * pixelScale) <= 24f && abs(ph - p.hPt * pixelScale) <= 24f)
        }

        if (match != null) {
            paperSize = match.size
            // The chip is switched to the label, so the paper chip shows the same paper as
            // paperSize.
            binding.chipCyclePaperSize.selectByValue(match.label)
        }
    }

    /** Paper width and height in points, swapped for landscape. */
    fun getPaperDimensions(size: MediaSize): Pair<Float, Float> {
        var w: Float
        var h: Float
        when {
            // Exact MediaSize matches come first, then id substrings, so custom sizes whose id
            // mentions 5X7, LEGAL or A5 still map; everything else is A4.
            size == MediaSize.NA_LETTER -> { w = dftLetterW; h = dftLetterH }
            size == MediaSize.NA_LEGAL -> { w = dftLetterW; h = dftLegalH }
            size == MediaSize.ISO_A5 -> { w = dftA5W; h = dftA5H }
            size == MediaSize.NA_INDEX_4X6 -> { w = dft4x6W; h = dft4x6H }
            size.id?.contains("5X7") == true -> { w = dft5x7W; h = dft5x7H }
            size.id?.contains("LEGAL") == true -> { w = dftLetterW; h = dftLegalH }
            size.id?.contains("A5") == true -> { w = dftA5W; h = dftA5H }
            else -> { w = dftA4W; h = dftA4H }
        }
        // Landscape swaps the sides: Letter becomes 792 x 612 pt.
        if (isLandscape) {
            val temp = w; w = h; h = temp
        }
        return Pair(w, h)
    }

    fun isAppCreated(): Boolean {
        // A document counts as app-created either by the launching intent's flag or by
        // isAppCreatedDocument on documentFile.
        if (intent.getBooleanExtra("extra_is_app_created", false)) return true
        return isAppCreatedDocument(documentFile)
    }

    fun startPrintJob(ignorePremiumCheck: Boolean) {
        val printAction = PrintConfirmAction(this, 1)
        if (ignorePremiumCheck) {
            // A true flag runs the print action directly; otherwise the gatekeeper decides, using
            // the page count, copies and app-created status.
            printAction.invoke()
        } else {
            PremiumGatekeeper.checkAndRunPrintJob(
                activity = this,
                pageCount = printedTextPageCount() ?: pageCount,
                copyCount = copyCount,
                isAppCreated = isAppCreated(),
                runNormalFlow = { printAction.invoke() }
            )
        }
    }

    /**
     * Pages a text document prints on at createPrintFile's output size, which the free page limit
     * counts, as they exceed the preview's [pageCount]; null for other documents.
     */
    private fun printedTextPageCount(): Int? {
        val file = documentFile ?: return null
        // Only text documents get a recount, because their printed pages use the large print
        // layout, which differs from the countTextPages figure in pageCount.
        if (getMimeType(getFileExtension(file)) != "text/plain" && file.extension.lowercase(Locale.ROOT) != "txt") return null
        val qualityKey = getSharedPreferences("pfa_studio_prefs", Context.MODE_PRIVATE).getString("key_global_studio_quality", "high")
        val quality = ImageQuality.values().firstOrNull { it.key.equals(qualityKey, ignoreCase = true) }
            ?: ImageQuality.HIGH
        val (pageW, pageH) = getPaperDimensions(paperSize)
        val text = try { file.readText() } catch (e: Exception) { "" }
        // The recount uses the same quality-scaled pixel size as createPrintFile's text path, so
        // the count equals the pages printed per copy.
        return countRenderedTextPages(text, max((pageW * quality.scale).toInt(), 1), max((pageH * quality.scale).toInt(), 1))
    }

    /** Draws text page [page] of [text] onto a white [width] x [height] bitmap. */
    fun renderTextPage(text: String, page: Int, width: Int, height: Int, large: Boolean): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val paint = TextPaint()
        paint.isAntiAlias = true
        // Black-and-white uses dark gray text instead of black.
        paint.color = if (isColor) Color.BLACK else Color.DKGRAY
        paint.textSize = if (large) 42f else 14f
        // The large layout, used by both printing and the preview, uses 42 px text and 100 px
        // padding; the small one uses 14 px and 24 px.
        val padding = if (large) 100 else 24
        val textW = max(width - padding * 2, 100)
        val textH = max(height - padding * 2, 100)
        val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, textW)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL).setLineSpacing(0f, 1.2f).setIncludePad(true).build()
        var pageTop = 0
        var currentPage = 0
        var firstLine = 0
        var lastLine = 0
        // This uses the same paging rule as the counting methods, looking for the first and last
        // line of the requested page. If the requested page is past the end, the loop finishes and
        // the lines of the last page are drawn.
        for (line in 0 until layout.lineCount) {
            if (layout.getLineBottom(line) - pageTop > textH) {
                if (currentPage == page) {
                    // The line that overflowed belongs to the next page, but a page always keeps
                    // at least its first line, even if that single line is taller than the text
                    // area.
                    lastLine = max(line - 1, firstLine)
                    break
                }
                currentPage++
                pageTop = layout.getLineTop(line)
                firstLine = line
            }
            lastLine = line
        }
        canvas.save()
        // The translation moves the page's first line to the top padding. The clip, in layout
        // coordinates, stops lines of the neighbouring pages from showing.
        canvas.translate(padding.toFloat(), (padding - layout.getLineTop(firstLine)).toFloat())
        canvas.clipRect(Rect(0, layout.getLineTop(firstLine), textW, layout.getLineBottom(lastLine)))
        layout.draw(canvas)
        canvas.restore()
        return bitmap
    }

    /** Reads page count and orientation of [file] and opens the renderer for PDFs. */
    fun loadDocument(file: File) {
        // Any renderer from a previous document is closed first; the new one stays open for
        // renderPreview until releaseRenderer runs.
        releaseRenderer()
        val mimeType = getMimeType(getFileExtension(file))
        val extension = file.extension.lowercase(Locale.ROOT)
        if (mimeType == "application/pdf" || extension == "pdf") {
            try {
                val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                pdfDescriptor = descriptor
                if (descriptor != null) {
                    val renderer = PdfRenderer(descriptor)
                    pdfRenderer = renderer
                    pageCount = renderer.pageCount
                    pageIndex = 0
                    if (pageCount > 0) {
                        try {
                            val page = pdfRenderer?.openPage(0)
                            if (page != null) {
                                val width = page.width
                                val height = page.height
                                // The first page's shape sets the orientation and the chip. This
                                // happens before autoSelectPaperSize, and getPaperDimensions then
                                // swaps the sides for landscape.
                                isLandscape = width > height
                                page.close()
                                binding.chipCycleOrientation.selectByValue(isLandscape)
                                autoSelectPaperSize(width, height)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (mimeType == "text/plain" || extension == "txt") {
            var text = ""
            try {
                text = file.readText()
            } catch (e: Exception) {
            }
            // The text page count uses the fixed 14 px layout of countTextPages.
            pageCount = countTextPages(text)
            pageIndex = 0
        } else if (!mimeType.startsWith("image/")) {
            pageCount = 1
            pageIndex = 0
        } else {
            pageCount = 1
            pageIndex = 0
            try {
                val options = BitmapFactory.Options()
                // Only the image bounds are decoded here; no pixels are allocated.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFile(file.absolutePath, options)
                if (options.outWidth > 0 && options.outHeight > 0) {
                    val orientation = ExifInterface(file.absolutePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                    // EXIF orientations 6 and 8 mean a quarter turn, so the stored width and
                    // height are swapped before deciding landscape.
                    val rotated = orientation == 6 || orientation == 8
                    val width = if (rotated) options.outHeight else options.outWidth
                    val height = if (rotated) options.outWidth else options.outHeight
                    val landscape = width > height
                    isLandscape = landscape
                    binding.chipCycleOrientation.selectByValue(landscape)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** The document is loaded: the progress goes and the preview and page indicator show it. */
    fun hideLoadingIndicator() {
        binding.pbPreviewLoading.visibility = View.GONE
        updatePageIndicator()
        // refreshPreview returns early until documentFile is set.
        refreshPreview()
    }

    fun refreshPreview() {
        if (documentFile == null) {
            return
        }
        binding.pbPreviewLoading.visibility = View.GONE
        // The redraw is posted to the pager, so it runs after the current layout pass.
        binding.rvPagePreviewPager.post(PageLayoutRunnable(this, 1))
    }

    fun updatePageIndicator() {
        val pages = pageCount
        val copies = copyCount
        val total = max(pages * copies, 1)
        // With several pages and copies, the pager index splits into page and copy. For 3 pages, 2
        // copies and index 4, the indicator shows page 4 % 3 + 1 = 2 of copy 4 / 3 + 1 = 2.
        if (copies > 1 && pages > 1) {
            val index = pageIndex
            binding.tvPageIndicator.text = getString(
                R.string.format_page_indicator_full,
                index % pages + 1, pageCount, index / pages + 1, copyCount
            )
        } else if (copies > 1 && pages == 1) {
            // A single-page document with copies counts copies only.
            binding.tvPageIndicator.text = getString(R.string.format_copy_indicator, pageIndex + 1, copyCount)
        } else {
            binding.tvPageIndicator.text = getString(R.string.format_page_indicator_simple, pageIndex + 1, total)
        }
        // The navigation pill shows only when there is more than one pager entry.
        binding.llPageNavigationPill.visibility = if (total > 1) View.VISIBLE else View.GONE
    }

}
