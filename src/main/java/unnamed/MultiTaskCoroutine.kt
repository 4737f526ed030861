package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.weldevex.nilesh.printfromanywhere.R
import com.garrenex.printer.photos.ActivityMultiPhotoStudio
import com.garrenex.printer.photos.ActivityPageLayout
import com.garrenex.printer.view.StudioBottomToolbarView
import java.util.Locale
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Runs one of several jobs picked by kind. Target and arg are cast to the types that kind expects,
 * so a kind paired with other argument types fails with ClassCastException.
 */
class MultiTaskCoroutine(
    val kind: Int,
    var label: Int,
    var index: Int,
    val target: Any,
    val arg: Any?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Kind 0 loads the photo at uri into the studio's slot at index.
     */
    constructor(studio: ActivityMultiPhotoStudio, uri: Uri, index: Int) : this(0, 0, index, studio, uri)

    constructor(target: Any, index: Int, arg: Any?, kind: Int) : this(kind, 0, index, target, arg)

    constructor(webView: ads_mobile_sdk.s41, label: Int, index: Int, config: ads_mobile_sdk.pv1) :
        this(3, label, index, webView, config)

    /**
     * Kind 4 runs in the else branch, so label and index are unused there.
     */
    constructor(container: ads_mobile_sdk.sq2, host: ads_mobile_sdk.pq2) : this(4, 0, 0, container, host)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val studio = target as ActivityMultiPhotoStudio
                val uri = arg as Uri
                // Only the load runs on IO. The slot updates and refresh calls below run after
                // withContext returns, back on the invoking dispatcher.
                val loaded = withContext(Dispatchers.IO) { studio.loadBitmap(uri) }
                if (loaded != null) {
                    studio.photos[index] = loaded
                    // Only the first successful load into a slot sets its base copy and a fresh
                    // base transform. Later loads replace photos[index] only.
                    if (studio.basePhotos[index] == null) {
                        studio.basePhotos[index] = loaded
                        studio.baseTransforms[index] = PhotoTransform()
                    }
                    studio.selectedIndex = index
                    // The new photo starts with scale 1 and no rotation, offset or flip, so it
                    // never inherits the previous photo's edits.
                    studio.transforms[index].apply {
                        scale = 1f; rotation = 0f; offsetX = 0f; offsetY = 0f
                        flippedHorizontally = false; flippedVertically = false
                    }
                    (studio.binding.bottomToolbar as StudioBottomToolbarView).selectToolById("adjust")
                    studio.refreshSelection()
                    studio.refreshPreview()
                    studio.refreshControls()
                } else {
                    // A null bitmap means the load failed, and the slot keeps its previous photo.
                    AppUtils.showToast(studio, R.string.msg_failed_load_photo)
                }
            }
            1 -> {
                val plActivity = target as ActivityPageLayout
                // Without a source file this returns before the callback, so the caller gets no
                // result at all.
                val file = plActivity.sourceFile ?: return
                val pageCount = plActivity.pageCount
                // Wraps index into the page range. For example, index 5 with 3 pages gives 2, and
                // 0 pages gives 0.
                val previewIdx = if (pageCount > 0) index % pageCount else 0
                val bmp: Bitmap? = try {
                    val mimeType = AppUtils.mimeTypeOf(AppUtils.fileUri(file))
                    val extension = file.extension.lowercase(Locale.ROOT)
                    val size = plActivity.pointSize(plActivity.mediaSize)
                    val pageWidth = size.first.toFloat()
                    val pageHeight = size.second.toFloat()
                    // Preview is rendered at twice the page size in points
                    val widthPx = (pageWidth * 2.0f).toInt().coerceAtLeast(1)
                    val heightPx = (pageHeight * 2.0f).toInt().coerceAtLeast(1)
                    val preview = Bitmap.createBitmap(widthPx, heightPx, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(preview)
                    canvas.drawColor(Color.WHITE)
                    // From here on, drawing uses points. A 612×792 point page becomes a 1224×1584
                    // pixel bitmap.
                    canvas.scale(2.0f, 2.0f)
                    val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
                    if (!plActivity.isColor) {
                        // Grayscale preview for monochrome printing
                        val matrix = ColorMatrix()
                        matrix.setSaturation(0.0f)
                        paint.colorFilter = ColorMatrixColorFilter(matrix)
                    }
                    val content: Bitmap? = when {
                        // The renderer is read again under pdfLock because the unlocked null check
                        // may be out of date.
                        mimeType == "application/pdf" && plActivity.pdfRenderer != null -> {
                            synchronized(plActivity.pdfLock) {
                                val renderer = plActivity.pdfRenderer
                                if (renderer != null && renderer.pageCount != 0) {
                                    // The activity's page count and the renderer's may differ, so
                                    // the index is clamped to the renderer's pages.
                                    val pageNumber = previewIdx.coerceIn(0, renderer.pageCount - 1)
                                    // A page that fails to open gives no content rather than
                                    // failing the whole preview.
                                    val page = try {
                                        renderer.openPage(pageNumber)
                                    } catch (e: Exception) {
                                        null
                                    }
                                    if (page != null) {
                                        try {
                                            // Keeps the page's aspect ratio at widthPx. A 612×792
                                            // page at 1224 px wide gives 1584. The coerce avoids
                                            // division by zero.
                                            val pageHeightPx =
                                                (page.height.toFloat() / page.width.coerceAtLeast(1) * widthPx).toInt()
                                            val rendered = Bitmap.createBitmap(
                                                widthPx,
                                                pageHeightPx.coerceAtLeast(1),
                                                Bitmap.Config.ARGB_8888,
                                            )
                                            // render draws over the existing pixels, so white is
                                            // filled first to keep empty page areas from being
                                            // transparent.
                                            Canvas(rendered).drawColor(Color.WHITE)
                                            page.render(rendered, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                                            rendered
                                        } finally {
                                            // A failed close is ignored so it can't replace the
                                            // rendered result or an exception already thrown.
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
                            // An unreadable file previews as empty text instead of failing.
                            val text = try {
                                file.readText()
                            } catch (e: Exception) {
                                ""
                            }
                            // Sizes are passed in points, because the canvas is already scaled by
                            // 2.
                            plActivity.renderTextPage(text, previewIdx, pageWidth.toInt(), pageHeight.toInt(), false)
                        }
                        mimeType.startsWith("image/") -> {
                            val decoded = BitmapFactory.decodeFile(file.absolutePath)
                            if (decoded != null) {
                                ActivityPageLayout.correctOrientation(decoded, file.absolutePath)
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
                        val placement = ActivityPageLayout.computePlacement(
                            content.width,
                            content.height,
                            areaWidth,
                            areaHeight,
                            left,
                            top,
                            plActivity.scaleMode,
                        )
                        canvas.save()
                        // Placement bounds may reach past the printable area. The clip keeps
                        // drawing out of the margins.
                        canvas.clipRect(left, top, left + areaWidth, top + areaHeight)
                        canvas.drawBitmap(content, null, placement.bounds, paint)
                        canvas.restore()
                        // content is not used after this, so its pixel memory is released right
                        // away.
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
                // The callback always runs on Main, with the preview or null.
                withContext(Dispatchers.Main) {
                    cb(bmp)
                }
            }
            2 -> {
                val owner = target as ads_mobile_sdk.g94
                val handler = owner.a
                val extras = owner.e.q
                ads_mobile_sdk.it0.a(handler, index, extras, arg as String?)
            }
            3 -> {
                val webView = target as ads_mobile_sdk.s41
                webView.a(ads_mobile_sdk.j84(2, label, index, 8))
                val flags = (arg as ads_mobile_sdk.pv1).a
                // Both viewport settings are false unless the flag lookup returns true.
                webView.settings.useWideViewPort =
                    flags.a("gads:use_wide_viewport:enabled", false, ads_mobile_sdk.`as`.`a$25`) as Boolean
                webView.settings.loadWithOverviewMode =
                    flags.a("gads:load_with_overview_mode:enabled", false, ads_mobile_sdk.`as`.`a$25`) as Boolean
            }
            else -> {
                val host = arg as ads_mobile_sdk.pq2
                val container = target as ads_mobile_sdk.sq2
                // The countdown only happens while no close button exists.
                if (container.i == null) {
                    val flags = host.h.a
                    // Default 3000 ms. Conversion truncates to whole seconds, so 2500 ms counts 2
                    // and under 1000 ms skips the countdown.
                    var seconds = (flags.a(
                        "gads:picture_in_picture:close_button_delay_ms",
                        3000.toDuration(DurationUnit.MILLISECONDS),
                        ads_mobile_sdk.`as`.`a$8`,
                    ) as Duration).toLong(DurationUnit.SECONDS).toInt()
                    if (seconds > 0) {
                        // Count down once per second before the close button appears
                        while (true) {
                            val badge = container.j
                            // At zero the badge is detached and both references are cleared before
                            // leaving the loop.
                            if (seconds <= 0) {
                                if (badge != null) {
                                    container.removeView(badge)
                                    container.j = null
                                    container.k = null
                                }
                                break
                            }
                            // The badge is built once, and later ticks only update its text.
                            if (badge == null) {
                                val layout = FrameLayout(container.context)
                                val background = GradientDrawable()
                                background.shape = GradientDrawable.RECTANGLE
                                // A radius this large rounds the ends fully. Alpha 204 is 80%
                                // opaque.
                                background.cornerRadius = 1000.0f
                                background.setColor(Color.argb(204, 255, 255, 255))
                                layout.background = background
                                val countdownText = TextView(container.context)
                                countdownText.setTextColor(Color.BLACK)
                                countdownText.includeFontPadding = false
                                countdownText.typeface = Typeface.DEFAULT_BOLD
                                countdownText.gravity = Gravity.CENTER
                                layout.addView(
                                    countdownText,
                                    FrameLayout.LayoutParams(
                                        FrameLayout.LayoutParams.WRAP_CONTENT,
                                        FrameLayout.LayoutParams.WRAP_CONTENT,
                                        Gravity.CENTER,
                                    ),
                                )
                                container.j = container.a(layout)
                                container.k = countdownText
                                container.requestLayout()
                            }
                            container.k?.text = String.format(Locale.getDefault(), "%d", seconds)
                            // delay is cancellable. If cancelled here, the badge stays and no
                            // close button is added.
                            delay(1000L)
                            seconds--
                        }
                    }
                }
                val onClose = ads_mobile_sdk.im(10, host)
                // Removes a badge left from an earlier run when the loop above did not run.
                val badge = container.j
                if (badge != null) {
                    container.removeView(badge)
                    container.j = null
                    container.k = null
                }
                // An existing close button is kept with its original listener.
                if (container.i == null) {
                    val closeView = ImageView(container.context)
                    closeView.setImageResource(
                        com.google.android.libraries.ads.mobile.sdk.R.drawable.admob_close_button_white_circle_black_cross,
                    )
                    closeView.scaleType = ImageView.ScaleType.FIT_CENTER
                    val closeButton = container.a(closeView)
                    closeButton.setOnClickListener(ClickListenerAdapter(24, onClose))
                    container.i = closeButton
                }
            }
        }
    }
}
