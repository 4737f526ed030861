/*
 * Runs one of two UI jobs as a suspend function value, chosen by kind. Kind 0 decodes a photo off
 * the main thread into a studio slot, resets that slot's transform and refreshes the studio, or
 * shows a toast when decoding yields nothing. Kind 1 draws the document's page (PDF, plain text or
 * image) into a white bitmap twice the page size in points, fitted inside the margins. It hands
 * that bitmap, or null, to a callback on the main thread. Any other kind does nothing.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import com.weldevex.nilesh.printfromanywhere.R
import com.garrenex.printer.photos.ActivityMultiPhotoStudio
import com.garrenex.printer.photos.ActivityPageLayout
import com.garrenex.printer.view.StudioBottomToolbarView
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * kind picks the branch in invoke; target is the activity and arg the photo Uri (kind 0) or the
 * preview callback (kind 1), both cast unchecked, so a mismatched pair throws ClassCastException.
 */
class MultiTaskCoroutine(
    val kind: Int,
    var label: Int,
    var index: Int,
    val target: Any,
    val arg: Any?,
) : suspend (CoroutineScope) -> Unit {

    constructor(studio: ActivityMultiPhotoStudio, uri: Uri, index: Int) : this(0, 0, index, studio, uri)

    constructor(target: Any, index: Int, arg: Any?, kind: Int) : this(kind, 0, index, target, arg)


    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val studio = target as ActivityMultiPhotoStudio
                val uri = arg as Uri
                // Only the decode runs on the IO dispatcher; the slot updates below resume on the
                // caller's context.
                val loaded = withContext(Dispatchers.IO) { decodeStudioPhoto(studio, uri) }
                if (loaded != null) {
                    studio.slotBitmaps[index] = loaded
                    // Only the first successful load into a slot sets its base copy. Later loads
                    // replace slotBitmaps[index] only.
                    if (studio.originalBitmaps[index] == null) {
                        studio.originalBitmaps[index] = loaded
                    }
                    // The loaded slot becomes selected and its transform returns to identity, so a
                    // new photo never inherits the previous one's scale, rotation, offset or
                    // flips.
                    studio.selectedSlot = index
                    studio.slotSettings[index].apply {
                        scale = 1f; rotation = 0f; offsetX = 0f; offsetY = 0f
                        flipHorizontal = false; flipVertical = false
                    }
                    (studio.binding.bottomToolbarMultiPhoto as StudioBottomToolbarView).selectToolById("adjust")
                    studio.updateSlotControls()
                    studio.redrawPreview()
                    studio.updateTitle()
                } else {
                    // A null decode leaves the slot untouched and only shows the failure toast.
                    FileTypeUtils.showToastRes(studio, R.string.msg_failed_load_photo)
                }
            }
            1 -> {
                val plActivity = target as ActivityPageLayout
                // Without a document the job returns early and the callback is never called.
                val file = plActivity.documentFile ?: return
                val pageCount = plActivity.pageCount
                // The index wraps around the page count: with 3 pages, index 7 previews page 1;
                // with 0 pages it falls back to 0.
                val previewIdx = if (pageCount > 0) index % pageCount else 0
                val bmp: Bitmap? = try {
                    val mimeType = FileTypeUtils.getMimeType(FileTypeUtils.getFileExtension(file))
                    val extension = file.extension.lowercase(Locale.ROOT)
                    val size = plActivity.getPaperDimensions(plActivity.paperSize)
                    val pageWidth = size.first.toFloat()
                    val pageHeight = size.second.toFloat()
                    // Preview is rendered at twice the page size in points
                    val widthPx = (pageWidth * 2.0f).toInt().coerceAtLeast(1)
                    val heightPx = (pageHeight * 2.0f).toInt().coerceAtLeast(1)
                    // A 612 by 792 point page gives a 1224 by 1584 pixel bitmap; the 2x canvas
                    // scale below lets all later drawing use points.
                    val preview = Bitmap.createBitmap(widthPx, heightPx, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(preview)
                    canvas.drawColor(Color.WHITE)
                    canvas.scale(2.0f, 2.0f)
                    val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
                    if (!plActivity.isColor) {
                        // Grayscale preview for monochrome printing
                        val matrix = ColorMatrix()
                        matrix.setSaturation(0.0f)
                        paint.colorFilter = ColorMatrixColorFilter(matrix)
                    }
                    val content: Bitmap? = when {
                        mimeType == "application/pdf" && plActivity.pdfRenderer != null -> {
                            // PdfRenderer allows only one open page at a time, so renderer access
                            // is serialized on renderLock.
                            synchronized(plActivity.renderLock) {
                                val renderer = plActivity.pdfRenderer
                                if (renderer != null && renderer.pageCount != 0) {
                                    // Clamps into the renderer's own page range, since previewIdx
                                    // comes from the activity's pageCount.
                                    val pageNumber = previewIdx.coerceIn(0, renderer.pageCount - 1)
                                    // A page that fails to open yields no content instead of
                                    // failing the whole preview.
                                    val page = try {
                                        renderer.openPage(pageNumber)
                                    } catch (e: Exception) {
                                        null
                                    }
                                    if (page != null) {
                                        try {
                                            // Renders at the preview's pixel width keeping the
                                            // page's aspect ratio: a 612 by 792 page with widthPx
                                            // 1224 gives 1584 pixels high.
                                            val pageHeightPx =
                                                (page.height.toFloat() / page.width.coerceAtLeast(1) * widthPx).toInt()
                                            val rendered = Bitmap.createBitmap(
                                                widthPx,
                                                pageHeightPx.coerceAtLeast(1),
                                                Bitmap.Config.ARGB_8888,
                                            )
                                            // White fill first, so transparent page areas come out
                                            // white.
                                            Canvas(rendered).drawColor(Color.WHITE)
                                            page.render(rendered, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                                            rendered
                                        } finally {
                                            // Closing runs even when rendering throws, and its own
                                            // errors are swallowed so they don't replace the
                                            // rendered bitmap.
                                            try {
                                                page.close()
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
                        }
                        mimeType == "text/plain" || extension == "txt" -> {
                            // An unreadable file is treated as empty text rather than aborting the
                            // preview.
                            val text = try {
                                file.readText()
                            } catch (e: Exception) {
                                ""
                            }
                            plActivity.renderTextPage(text, previewIdx, pageWidth.toInt(), pageHeight.toInt(), false)
                        }
                        mimeType.startsWith("image/") -> {
                            val decoded = BitmapFactory.decodeFile(file.absolutePath)
                            if (decoded != null) {
                                plActivity.applyExifRotation(decoded, file.absolutePath)
                            } else {
                                null
                            }
                        }
                        else -> null
                    }
                    if (content == null) {
                        null
                    } else {
                        // Margins are in thousandths of an inch, the canvas in points
                        val left = plActivity.margins.leftMils / 1000.0f * 72.0f
                        val right = plActivity.margins.rightMils / 1000.0f * 72.0f
                        val top = plActivity.margins.topMils / 1000.0f * 72.0f
                        val bottom = plActivity.margins.bottomMils / 1000.0f * 72.0f
                        val areaWidth = pageWidth - (left + right)
                        val areaHeight = pageHeight - (top + bottom)
                        val placement = plActivity.computeFitRect(
                            content.width.toFloat(),
                            content.height.toFloat(),
                            areaWidth,
                            areaHeight,
                            left,
                            top,
                            plActivity.fitMode,
                        )
                        canvas.save()
                        // Clipping to the printable area keeps placed content off the margins;
                        // save and restore confine the clip to this one draw.
                        canvas.clipRect(left, top, left + areaWidth, top + areaHeight)
                        canvas.drawBitmap(content, null, placement.rect, paint)
                        canvas.restore()
                        // The content bitmap serves only this draw, so it is freed here and only
                        // the preview is passed on.
                        if (!content.isRecycled) {
                            content.recycle()
                        }
                        preview
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }

                @Suppress("UNCHECKED_CAST")
                val cb = arg as (Bitmap?) -> Unit
                // The callback runs on the main dispatcher, so it can touch views directly.
                withContext(Dispatchers.Main) {
                    cb(bmp)
                }
            }
        }
    }
}
