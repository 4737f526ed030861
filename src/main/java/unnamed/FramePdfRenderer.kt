/*
 * Renders a photo inside a decorative frame onto a Canvas, exports that rendering as a one-page
 * PDF, and posts gated suggestion and reminder notifications that open the dashboard. Export runs
 * renderFramedPhotoPdf, then the overload that takes landscape, then the full drawFramedPhoto,
 * which draws the frame, the clipped and transformed bitmap, guides, caption and date in that
 * order. The notification methods share createFeatureIntent and createDismissIntent for their tap
 * and dismiss targets. They read and write timestamps in the "pfa_retention_prefs"
 * SharedPreferences file, so the two suggestion methods throttle each other through one shared key
 * while retention reminders use their own key. On API 26 and later, createNotificationChannels
 * must have run before anything posted to these channel ids can appear.
 */
package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.app.NotificationChannel
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.weldevex.nilesh.printfromanywhere.R
import com.garrenex.printer.AppInstance
import com.garrenex.printer.activity.ActivityDashboard
import com.garrenex.printer.model.LabelPageSize
import com.garrenex.printer.notification.NotificationDismissReceiver
import com.garrenex.printer.photos.ActivityPosterStudio
import com.garrenex.printer.photos.picker.BottomSheetMediaPicker

import java.io.File
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Draws and exports the frame studio's framed photo, builds the studios' media-picker intents and
 * posts the app's reminder and suggestion notifications.
 */
class FramePdfRenderer {
    companion object {
        /**
         * Builds a PendingIntent that opens ActivityDashboard on the given feature.
         *
         * @param uri optional content URI string of a file to open.
         * @param name optional display name of that file.
         */
        @JvmStatic
        fun createFeatureIntent(context: Context, feature: String, uri: String?, name: String?): PendingIntent {
            // CLEAR_TOP with SINGLE_TOP hands the intent to an existing dashboard instance through
            // onNewIntent instead of stacking a new one; NEW_TASK is needed because the
            // PendingIntent fires from outside an activity, such as from a notification.
            val openIntent = Intent(context, ActivityDashboard::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("extra_target_feature", feature)
                // A null uri or name leaves that extra out entirely, so the dashboard sees a
                // missing key rather than a stored null.
                if (uri != null) putExtra("extra_file_uri", uri)
                if (name != null) putExtra("extra_file_name", name)
            }
            // The request code is feature.hashCode(), and PendingIntent matching ignores extras.
            // Two calls for the same feature therefore share one PendingIntent, and
            // FLAG_UPDATE_CURRENT overwrites its extras with the newest uri and name. Different
            // features normally get separate ones. FLAG_IMMUTABLE stops the system from filling in
            // the intent.
            return PendingIntent.getActivity(
                context,
                feature.hashCode(),
                openIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        /**
         * Builds the broadcast that NotificationDismissReceiver gets from a Dismiss action. The
         * notification id travels as an extra and is also the request code, so each id keeps its
         * own PendingIntent.
         */
        @JvmStatic
        fun createDismissIntent(context: Context, notificationId: Int): PendingIntent {
            val dismissIntent = Intent(context, NotificationDismissReceiver::class.java).apply {
                putExtra("extra_notification_id", notificationId)
            }
            return PendingIntent.getBroadcast(
                context,
                notificationId,
                dismissIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }


        /**
         * Paints the whole composition in a fixed order: background, frame fill and outline, style
         * extras, clipped photo, guides, caption, then date, with each layer drawn over the
         * earlier ones. borderWidth, cornerRadius and padding are in a 600 px design space and are
         * scaled to the page. imageOffsetX and imageOffsetY are applied as raw canvas pixels,
         * without that scale.
         */
        @JvmStatic
        fun drawFramedPhoto(
            canvas: Canvas,
            pageWidth: Int,
            pageHeight: Int,
            bitmap: Bitmap,
            frameStyle: PhotoFrameStyle,
            borderWidth: Float,
            frameColor: Int,
            cornerRadius: Float,
            padding: Float,
            caption: String,
            fontFamily: String,
            showDate: Boolean,
            showGrid: Boolean,
            imageScale: Float,
            imageOffsetX: Float,
            imageOffsetY: Float,
            imageRotation: Float,
            flipHorizontal: Boolean,
            flipVertical: Boolean,
            backgroundColor: Int,
            pageSize: LabelPageSize,
            grayscale: Boolean,
            scaleMode: FrameScaleMode,
            filterType: FilterType
        ) {
            // Fills the whole canvas first, so the margin that padding leaves around the frame
            // shows backgroundColor.
            canvas.drawColor(backgroundColor)

            // Sizes are given for a 600px design and scaled to the page
            val scale = minOf(pageWidth, pageHeight) / 600f
            // Example: a 1200×1800 page gives scale 1200/600 = 2, so a padding of 10 becomes 20 px
            // and frameRect spans 20..1180 by 20..1780, which is 1160×1760.
            val padPx = padding * scale
            val frameRect = RectF(padPx, padPx, pageWidth - padPx, pageHeight - padPx)
            val frameWidth = frameRect.width()
            val frameHeight = frameRect.height()

            // Border and corner radius follow the same design scale; at scale 2, a border of 8
            // becomes 16 px.
            val borderPx = borderWidth * scale
            val radiusPx = cornerRadius * scale

            // Photo clipping bounds based on the frame style's ordinal
            val photoRect: RectF = when (frameStyle.ordinal) {
                // The branch is chosen by position in PhotoFrameStyle, so reordering that enum
                // changes which layout each style gets. Ordinal 1 insets the photo by one and a
                // half borders on every side; a 16 px border gives a 24 px inset.
                1 -> {
                    val b = borderPx * 1.5f
                    RectF(frameRect.left + b, frameRect.top + b, frameRect.right - b, frameRect.bottom - b)
                }
                // Ordinal 2 builds a square that is centered horizontally and starts a 6%-of-width
                // inset below the frame top. With the 1160×1760 frame, the inset is 69.6. The
                // width limit is 1160 − 139.2 = 1020.8 and the height limit is 1760 − 69.6 − 352 =
                // 1338.4. The square is therefore 1020.8 px and spans 69.6..1090.4 from the frame
                // top, leaving 669.6 px below it.
                2 -> {
                    val inset = 0.06f * frameWidth
                    val size = minOf(frameWidth - inset * 2f, frameHeight - inset - 0.2f * frameHeight)
                    val left = frameRect.centerX() - size / 2f
                    val top = frameRect.top + inset
                    RectF(left, top, left + size, size + top)
                }
                // Ordinal 3 keeps a plain border on three sides and an 18% bottom mat; a 1760 px
                // frame gets a 316.8 px bottom strip.
                3 -> {
                    val b = borderPx
                    val bottomMat = frameHeight * 0.18f
                    RectF(frameRect.left + b, frameRect.top + b, frameRect.right - b, frameRect.bottom - bottomMat)
                }
                // Ordinal 4 ignores borderWidth. It insets 20 design px at the top and 16 at the
                // sides. At the bottom it insets 20 design px plus 12% of frame height; at scale 2
                // with a height of 1760, that is 40 + 211.2 = 251.2 px.
                4 -> {
                    val topPadding = scale * 20f
                    val sidePadding = 16f * scale
                    RectF(
                        frameRect.left + sidePadding,
                        frameRect.top + topPadding,
                        frameRect.right - sidePadding,
                        frameRect.bottom - topPadding - frameHeight * 0.12f
                    )
                }
                // Ordinal 5 uses the same 1.5-border inset as ordinal 1.
                5 -> {
                    val b = borderPx * 1.5f
                    RectF(frameRect.left + b, frameRect.top + b, frameRect.right - b, frameRect.bottom - b)
                }
                else -> {
                    // Any other ordinal, including 0, insets by exactly one border.
                    RectF(
                        frameRect.left + borderPx,
                        frameRect.top + borderPx,
                        frameRect.right - borderPx,
                        frameRect.bottom - borderPx
                    )
                }
            }

            // 1. Draw main frame layout bg
            val actualFrameColor = if (frameStyle == PhotoFrameStyle.FILM_STRIP && frameColor == Color.WHITE) {
                // Film strip swaps a pure white frame colour for a fixed colour; every other
                // colour passes through. The caption and date colours below are derived from this
                // final value.
                Color.parseColor("#1A1A1A")
            } else {
                frameColor
            }
            val bgPaint = Paint().apply {
                color = actualFrameColor
                style = Paint.Style.FILL
                isAntiAlias = true
            }
            // The fill and the outline use the same radiusPx; the photo clip further down
            // subtracts the border from it.
            canvas.drawRoundRect(frameRect, radiusPx, radiusPx, bgPaint)

            // Stroke outer boundaries
            val outlinePaint = Paint().apply {
                // The outline is a 1-design-px stroke traced over the filled rounded edge.
                color = Color.parseColor("#1F000000")
                style = Paint.Style.STROKE
                strokeWidth = scale * 1f
                isAntiAlias = true
            }
            canvas.drawRoundRect(frameRect, radiusPx, radiusPx, outlinePaint)

            // 2. Film sprocket perforations
            if (frameStyle == PhotoFrameStyle.FILM_STRIP) {
                val perfPaint = Paint().apply {
                    color = Color.parseColor("#333333")
                    style = Paint.Style.FILL
                    isAntiAlias = true
                }
                // Holes are 10×14 design px, spaced 24 apart with 12 px side margins, and sit 5 px
                // in from the top and bottom edges of the frame.
                val perfH = 14f * scale
                val perfW = scale * 10f
                val perfRad = scale * 2f
                val perfGap = 24f * scale
                val margin = 12f * scale

                // Holes are added while a whole hole still fits before the right margin. At scale
                // 1 with a 580 px frame, the loop starts 12 px in and runs while the offset is at
                // most 558, giving floor(546 / 24) + 1 = 23 upper and lower pairs.
                var perfX = frameRect.left + margin
                while (perfX + perfW <= frameRect.right - margin) {
                    // Upper sprocket holes
                    val upperRect = RectF(perfX, frameRect.top + scale * 5f, perfX + perfW, frameRect.top + scale * 5f + perfH)
                    // Each step draws an upper and a lower hole at the same x, so the two rows
                    // always line up.
                    canvas.drawRoundRect(upperRect, perfRad, perfRad, perfPaint)
                    // Lower sprocket holes
                    val lowerRect = RectF(perfX, frameRect.bottom - scale * 5f - perfH, perfX + perfW, frameRect.bottom - scale * 5f)
                    canvas.drawRoundRect(lowerRect, perfRad, perfRad, perfPaint)
                    perfX += perfGap
                }
            }

            // Double Matte boundary outline
            if (frameStyle == PhotoFrameStyle.DOUBLE_MATTE) {
                // The 2-design-px stroke is centred 4 design px outside photoRect, so it lies
                // wholly outside the clip and the photo drawn later never covers it.
                val innerLinePaint = Paint().apply {
                    color = Color.parseColor("#44000000")
                    style = Paint.Style.STROKE
                    strokeWidth = scale * 2f
                    isAntiAlias = true
                }
                // photoRect is copied because inset changes a RectF in place, and photoRect still
                // drives the clip and every later position.
                val outerMatRect = RectF(photoRect)
                outerMatRect.inset(-4f * scale, -4f * scale)
                canvas.drawRect(outerMatRect, innerLinePaint)
            }

            // 3. Clip active drawing area
            var clippedPhotoWidth = photoRect.width()
            var clippedPhotoHeight = photoRect.height()

            val photoPath = Path()
            if (frameStyle == PhotoFrameStyle.OVAL_PORTRAIT) {
                photoPath.addOval(photoRect, Path.Direction.CW)
            } else {
                // Inner corners use the outer radius minus the border; a border wider than the
                // radius gives square corners instead of a negative radius. Example: a 24 px
                // radius with a 16 px border gives 8 px.
                val clippedCornerRadius = (radiusPx - borderPx).coerceAtLeast(0f)
                photoPath.addRoundRect(photoRect, clippedCornerRadius, clippedCornerRadius, Path.Direction.CW)
            }
            // save and restore bracket the clip, so everything up to restore is cut to the photo
            // shape. Without the restore, the guides, caption and date drawn afterwards would be
            // clipped to the photo as well.
            canvas.save()
            canvas.clipPath(photoPath)

            // 4. Draw active photo inside boundary, applying transforms
            // Fill the photo area behind the image
            val photoBgColor = when (frameStyle) {
                // Film strip puts a fixed fill behind the image; other styles reuse the page
                // background, which shows wherever the fitted image leaves gaps, such as in fit
                // mode or with a scale below 1.
                PhotoFrameStyle.FILM_STRIP -> Color.parseColor("#111111")
                else -> backgroundColor
            }
            val photoBgPaint = Paint().apply {
                color = photoBgColor
                style = Paint.Style.FILL
                isAntiAlias = true
            }
            canvas.drawRect(photoRect, photoBgPaint)

            // The angle is reduced modulo 180 and compared as an absolute value, so anything near
            // a quarter turn counts as rotated. For example, 90 gives 90 and −100 gives 100, both
            // rotated; 200 gives 20 and 170 stays 170, neither rotated.
            val absRotation = kotlin.math.abs(imageRotation % 180f)
            val isRotated = absRotation in 45f..135f
            val rawImgW = bitmap.width.toFloat()
            val rawImgH = bitmap.height.toFloat()
            // For rotated images, width and height are swapped so that imageRatio describes the
            // shape shown on the page before it is compared with the clip box's ratio.
            val actualImgW = if (isRotated) rawImgH else rawImgW
            val actualImgH = if (isRotated) rawImgW else rawImgH
            val imageRatio = actualImgW / actualImgH
            val boundRatio = clippedPhotoWidth / clippedPhotoHeight

            // Size of the unrotated image rect; when rotated by about 90 degrees the bounds are swapped
            var drawW: Float
            var drawH: Float
            // drawW and drawH size the image before rotation, so here each fit is computed against
            // swapped bounds. The value set to clippedPhotoWidth goes to drawH, because the
            // quarter turn makes it the on-page width. Example: a 4000×3000 bitmap turned 90° has
            // ratio 0.75 against a 1000×1000 box with ratio 1. Mode 0 takes the else branch,
            // giving drawH = 750 and drawW = 1000, which after rotation spans 750 wide by 1000
            // tall.
            if (isRotated) {
                // scaleMode is matched by ordinal; an ordinal above 2 throws, and in the PDF path
                // the catch turns that into a false result.
                when (scaleMode.ordinal) {
                    0 -> {
                        if (imageRatio > boundRatio) {
                            drawW = rawImgW / rawImgH * clippedPhotoWidth
                            drawH = clippedPhotoWidth
                        } else {
                            drawH = rawImgH / rawImgW * clippedPhotoHeight
                            drawW = clippedPhotoHeight
                        }
                    }
                    1 -> {
                        if (imageRatio > boundRatio) {
                            drawH = rawImgH / rawImgW * clippedPhotoHeight
                            drawW = clippedPhotoHeight
                        } else {
                            drawW = rawImgW / rawImgH * clippedPhotoWidth
                            drawH = clippedPhotoWidth
                        }
                    }
                    2 -> {
                        drawW = clippedPhotoHeight
                        drawH = clippedPhotoWidth
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            } else {
                // Mode 0 fits the whole image inside the box, mode 1 covers the box and lets the
                // clip crop the overflow, and mode 2 stretches to the box and ignores aspect.
                // Example: a 4000×3000 image (ratio 1.333) in a 1000×1000 box gives 1000×750 in
                // mode 0, 1333.3×1000 in mode 1 and 1000×1000 in mode 2.
                when (scaleMode.ordinal) {
                    0 -> {
                        if (imageRatio > boundRatio) {
                            drawH = clippedPhotoWidth / imageRatio
                            drawW = clippedPhotoWidth
                        } else {
                            drawW = imageRatio * clippedPhotoHeight
                            drawH = clippedPhotoHeight
                        }
                    }
                    1 -> {
                        if (imageRatio > boundRatio) {
                            drawW = imageRatio * clippedPhotoHeight
                            drawH = clippedPhotoHeight
                        } else {
                            drawH = clippedPhotoWidth / imageRatio
                            drawW = clippedPhotoWidth
                        }
                    }
                    2 -> {
                        drawW = clippedPhotoWidth
                        drawH = clippedPhotoHeight
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            // Center and scale drawing rect
            val finalDrawW = drawW * imageScale
            val finalDrawH = drawH * imageScale
            // imageScale multiplies the fitted size and the result is centred on photoRect, so
            // zooming grows around the photo centre. Example: a 1000×750 fit at scale 1.2 in a
            // 1000×1000 box at left 100, top 100 becomes 1200×900 at left 0, top 150.
            val drawLeft = (clippedPhotoWidth - finalDrawW) / 2f + photoRect.left
            val drawTop = (clippedPhotoHeight - finalDrawH) / 2f + photoRect.top
            val drawRect = RectF(drawLeft, drawTop, finalDrawW + drawLeft, finalDrawH + drawTop)

            // Build transformation matrix
            val matrix = Matrix()
            // The full bitmap is first mapped onto drawRect, then rotated and flipped about the
            // photo centre, then translated. Each step is post-applied, so offsets move the image
            // along page axes regardless of rotation or flip. The rotation pivot is the box
            // centre, which is also drawRect's centre.
            matrix.setRectToRect(RectF(0f, 0f, rawImgW, rawImgH), drawRect, Matrix.ScaleToFit.FILL)

            if (imageRotation != 0f) {
                matrix.postRotate(imageRotation, photoRect.centerX(), photoRect.centerY())
            }
            if (flipHorizontal || flipVertical) {
                val sx = if (flipHorizontal) -1f else 1f
                val sy = if (flipVertical) -1f else 1f
                // Because the flip follows the rotation, a horizontal flip mirrors across the
                // page's vertical axis even when the image is rotated.
                matrix.postScale(sx, sy, photoRect.centerX(), photoRect.centerY())
            }
            if (imageOffsetX != 0f || imageOffsetY != 0f) {
                // The PDF path converts offsets from preview pixels before calling in; here they
                // are used as given.
                matrix.postTranslate(imageOffsetX, imageOffsetY)
            }

            val colorMatrix = ImageFilters.getFilterMatrix(filterType)
            val bitmapPaint = Paint().apply {
                isAntiAlias = true
                isFilterBitmap = true
                isDither = true

                // Grayscale takes precedence: when it is on, the filterType matrix is not applied.
                // With grayscale off, a null matrix from ImageFilters leaves the colours
                // unchanged.
                if (grayscale) {
                    val grayscaleMatrix = ColorMatrix().apply {
                        setSaturation(0f)
                    }
                    colorFilter = ColorMatrixColorFilter(grayscaleMatrix)
                } else if (colorMatrix != null) {
                    colorFilter = ColorMatrixColorFilter(colorMatrix)
                }
            }
            // The bitmap is drawn through the composed matrix rather than into a destination rect,
            // so rotation and flips take effect; anything outside the clip is dropped.
            canvas.drawBitmap(bitmap, matrix, bitmapPaint)

            canvas.restore()

            // 5. Grid guides overlay
            val rotationSnap = DrawingMath.snapAngle(imageRotation)
            val snapX = DrawingMath.snapOffset(imageOffsetX)
            val snapY = DrawingMath.snapOffset(imageOffsetY)
            // This runs after restore, so the guides can cover the frame as well as the photo.
            // Only the angle, axis and diagonal fields of the rotation snap and the snapped flags
            // of the offset snaps are passed on, together with showGrid, pageWidth and photoRect.
            DrawingMath.drawGuideLines(
                canvas, pageWidth.toFloat(), photoRect, showGrid,
                rotationSnap.angle, rotationSnap.axis, rotationSnap.diagonal,
                snapX.snapped, snapY.snapped
            )

            // 6. Caption text
            val r = Color.red(actualFrameColor)
            val g = Color.green(actualFrameColor)
            val b = Color.blue(actualFrameColor)
            // Inverse luma using the 0.299/0.587/0.114 weights. A white frame gives 0, so dark
            // text is used; black gives 1, so white text is used. The value is taken from
            // the colour the frame is actually drawn with.
            val lightness = 1.0 - (0.299 * r + 0.587 * g + 0.114 * b) / 255.0
            // The cut-off is 0.5 on inverse luma. Example: a grey frame of 128,128,128 gives 1 −
            // 128/255 ≈ 0.498, just below the cut-off, so it still gets dark text.
            val textColorHex = if (lightness >= 0.5) "#FFFFFF" else "#222222"

            // fontFamily is matched exactly: "SERIF" and "MODERN" pick serif and sans-serif. Any
            // other string, including lowercase forms or an empty one, falls back to monospace.
            val typeface = when (fontFamily) {
                "SERIF" -> Typeface.SERIF
                "MODERN" -> Typeface.SANS_SERIF
                else -> Typeface.MONOSPACE
            }

            // Only these three styles draw a caption; every other style shows none, even when
            // caption text is given.
            if (frameStyle == PhotoFrameStyle.POLAROID || frameStyle == PhotoFrameStyle.CAPTION_BADGE || frameStyle == PhotoFrameStyle.FILM_STRIP) {
                val captionPaint = Paint().apply {
                    color = Color.parseColor(textColorHex)
                    textSize = scale * 13f
                    isAntiAlias = true
                    textAlign = Paint.Align.CENTER
                    setTypeface(typeface)
                }

                // All three formulas put the baseline at the middle of the strip between the photo
                // bottom and the frame bottom; the third is written the other way round but gives
                // the same point. The baseline then moves down 5 design px, or 2 for film strip.
                // Example: a photo bottom of 1110.4 and a frame bottom of 1780 give a midpoint of
                // 1445.2 and, at scale 2, a baseline of 1455.2.
                val captionY = if (frameStyle == PhotoFrameStyle.POLAROID) {
                    (frameRect.bottom - (frameRect.bottom - photoRect.bottom) / 2f) + scale * 5f
                } else if (frameStyle == PhotoFrameStyle.FILM_STRIP) {
                    (frameRect.bottom - (frameRect.bottom - photoRect.bottom) / 2f) + scale * 2f
                } else {
                    photoRect.bottom + (frameRect.bottom - photoRect.bottom) / 2f + scale * 5f
                }

                // An empty caption is replaced by a default text, so these styles never show a
                // blank strip; whitespace-only text is kept as given.
                val displayedCaption = if (caption.isNotEmpty()) caption else "Moments"
                canvas.drawText(displayedCaption, frameRect.centerX(), captionY, captionPaint)
            }

            // 7. Draw picture date stamps
            if (showDate) {
                // The stamp shows the date at rendering time with US month names, not a date taken
                // from the photo. It is right-aligned, so the x value is its right edge, 8 design
                // px in from photoRect's right and 10 above its bottom. Because it is drawn after
                // restore, it is not clipped.
                val dateStr = SimpleDateFormat("MMM dd, yyyy", Locale.US).format(Date())
                val datePaint = Paint().apply {
                    // Uses the same lightness test as the caption to choose between two fixed
                    // colours.
                    color = Color.parseColor(if (lightness >= 0.5) "#AAAAAA" else "#666666")
                    textSize = scale * 10f
                    isAntiAlias = true
                    textAlign = Paint.Align.RIGHT
                    setTypeface(Typeface.SANS_SERIF)
                }
                canvas.drawText(dateStr, photoRect.right - 8f * scale, photoRect.bottom - scale * 10f, datePaint)
            }
        }

        /**
         * Wrapper that always turns grid guides off and delegates to the full overload. It differs
         * in signature by taking landscape instead of showGrid, and named arguments decide which
         * overload is called. grayscale has a default only here. pageWidth and pageHeight must
         * already reflect the orientation, as renderFramedPhotoPdf arranges.
         */
        @JvmStatic
        fun drawFramedPhoto(
            canvas: Canvas,
            pageWidth: Int,
            pageHeight: Int,
            bitmap: Bitmap,
            frameStyle: PhotoFrameStyle,
            borderWidth: Float,
            frameColor: Int,
            cornerRadius: Float,
            padding: Float,
            caption: String,
            fontFamily: String,
            showDate: Boolean,
            imageScale: Float,
            imageOffsetX: Float,
            imageOffsetY: Float,
            imageRotation: Float,
            flipHorizontal: Boolean,
            flipVertical: Boolean,
            backgroundColor: Int,
            pageSize: LabelPageSize,
            landscape: Boolean,
            grayscale: Boolean = false,
            scaleMode: FrameScaleMode,
            filterType: FilterType
        ) {
            drawFramedPhoto(
                canvas = canvas,
                pageWidth = pageWidth,
                pageHeight = pageHeight,
                bitmap = bitmap,
                frameStyle = frameStyle,
                borderWidth = borderWidth,
                frameColor = frameColor,
                cornerRadius = cornerRadius,
                padding = padding,
                caption = caption,
                fontFamily = fontFamily,
                showDate = showDate,
                showGrid = false, // No grid guides in this output
                imageScale = imageScale,
                imageOffsetX = imageOffsetX,
                imageOffsetY = imageOffsetY,
                imageRotation = imageRotation,
                flipHorizontal = flipHorizontal,
                flipVertical = flipVertical,
                backgroundColor = backgroundColor,
                pageSize = pageSize,
                grayscale = grayscale,
                scaleMode = scaleMode,
                filterType = filterType
            )
        }


        /**
         * Renders the framed photo into an off-screen bitmap sized from the page's point
         * dimensions and writes it to file as a single PDF page. Returns true on success and false
         * when anything throws. The page size is swapped for landscape, drawn at settings.scale
         * pixels per point, and passed to PdfWriter together with its size in points.
         */
        @JvmStatic
        fun renderFramedPhotoPdf(
            file: File,
            bitmap: Bitmap,
            frameStyle: PhotoFrameStyle,
            borderWidth: Float,
            frameColor: Int,
            cornerRadius: Float,
            padding: Float,
            caption: String,
            fontFamily: String,
            showDate: Boolean,
            imageScale: Float,
            imageOffsetX: Float,
            imageOffsetY: Float,
            imageRotation: Float,
            flipHorizontal: Boolean,
            flipVertical: Boolean,
            backgroundColor: Int,
            pageSize: LabelPageSize,
            landscape: Boolean,
            grayscale: Boolean,
            scaleMode: FrameScaleMode,
            filterType: FilterType
        ): Boolean {
            return try {
                // Render the page at the configured scale
                val settings = SettingsProvider.current()
                val scaleFactor = settings.scale
                // Landscape only swaps the two point dimensions used locally; pageSize itself is
                // left as it is.
                val widthPt = if (landscape) pageSize.heightPt else pageSize.widthPt
                val heightPt = if (landscape) pageSize.widthPt else pageSize.heightPt

                // Example: 595×842 pt at scale 2 gives a 1190×1684 bitmap. toInt truncates, and
                // coerceAtLeast(1) keeps createBitmap from receiving zero, which it rejects.
                val pageWidthPx = (widthPt * scaleFactor).toInt().coerceAtLeast(1)
                val pageHeightPx = (heightPt * scaleFactor).toInt().coerceAtLeast(1)

                val outBitmap = Bitmap.createBitmap(pageWidthPx, pageHeightPx, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(outBitmap)
                canvas.drawColor(Color.WHITE)

                // Rasterize original photo to ARGB_8888
                val argbBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
                // The source is redrawn at its own size into a fresh ARGB_8888 bitmap, and that
                // copy is what drawFramedPhoto gets. Only the copy is recycled afterwards; the
                // caller's bitmap is not touched.
                val argbCanvas = Canvas(argbBitmap)
                val copyPaint = Paint().apply {
                    isAntiAlias = true
                    isFilterBitmap = true
                    isDither = true
                }
                argbCanvas.drawBitmap(bitmap, 0f, 0f, copyPaint)

                // Offsets come from a preview taken to be 800 px wide with the page's aspect
                // ratio, so each axis is scaled by page pixels over preview pixels. Example:
                // 595×842 pt at scale 2 gives a preview of 800×1132.1 and a page of 1190×1684, so
                // an offset of (40, 40) becomes (59.5, 59.5). The two factors differ only by the
                // toInt rounding.
                val scaledOffsetX = imageOffsetX * (pageWidthPx.toFloat() / 800f)
                val aspectRatioVal = heightPt.toFloat() / widthPt.toFloat()
                val aspectFixedPreviewHeight = 800f * aspectRatioVal
                val scaledOffsetY = imageOffsetY * (pageHeightPx.toFloat() / aspectFixedPreviewHeight)

                // Passing landscape by name selects the wrapper overload, so the export never
                // shows grid guides.
                drawFramedPhoto(
                    canvas = canvas,
                    pageWidth = pageWidthPx,
                    pageHeight = pageHeightPx,
                    bitmap = argbBitmap,
                    frameStyle = frameStyle,
                    borderWidth = borderWidth,
                    frameColor = frameColor,
                    cornerRadius = cornerRadius,
                    padding = padding,
                    caption = caption,
                    fontFamily = fontFamily,
                    showDate = showDate,
                    imageScale = imageScale,
                    imageOffsetX = scaledOffsetX,
                    imageOffsetY = scaledOffsetY,
                    imageRotation = imageRotation,
                    flipHorizontal = flipHorizontal,
                    flipVertical = flipVertical,
                    backgroundColor = backgroundColor,
                    pageSize = pageSize,
                    landscape = landscape,
                    grayscale = grayscale,
                    scaleMode = scaleMode,
                    filterType = filterType
                )

                // The copy is recycled as soon as drawing ends, because only outBitmap is needed
                // for the PDF.
                argbBitmap.recycle()

                val writer = PdfWriter(settings.jpegQuality)
                // use closes the writer after the block, and the block's last value, the result of
                // save, becomes success. outBitmap is recycled only once the writer is finished
                // with it.
                val success = writer.use { pdfDoc ->
                    pdfDoc.addPage(outBitmap, widthPt.toFloat(), heightPt.toFloat())
                    pdfDoc.save(file)
                }
                outBitmap.recycle()
                success
            } catch (e: Exception) {
                // Any failure, from bitmap allocation to the file write, is printed and reported
                // as false instead of being thrown.
                e.printStackTrace()
                false
            }
        }

        @JvmStatic
        fun hasNotificationPermission(context: Context): Boolean {
            // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); older
            // versions count as granted.
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                    ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED
        }

        @JvmStatic
        fun createNotificationChannels(context: Context) {
            // Channels exist only from API 26; older versions post notifications without them.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return
            }

            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val systemPrintChannel = NotificationChannel("channel_system_print", context.getString(R.string.channel_system_print_name), NotificationManager.IMPORTANCE_DEFAULT)
                .apply { description = context.getString(R.string.channel_system_print_desc) }

            val fileSuggestionsChannel = NotificationChannel("channel_file_suggestions", context.getString(R.string.channel_file_suggestions_name), NotificationManager.IMPORTANCE_DEFAULT)
                .apply { description = context.getString(R.string.channel_file_suggestions_desc) }

            val retentionChannel = NotificationChannel("channel_retention_reminders", context.getString(R.string.channel_retention_reminders_name), NotificationManager.IMPORTANCE_DEFAULT)
                .apply { description = context.getString(R.string.channel_retention_reminders_desc) }

            // Re-creating a channel with an existing id keeps the user's settings for it and
            // updates only its name and description, so repeated calls do not reset anything.
            notificationManager.createNotificationChannels(listOf(
                systemPrintChannel,
                fileSuggestionsChannel,
                retentionChannel
            ))
        }

        @JvmStatic
        fun isQuietHours(): Boolean {
            // Uses the device's local hour, so 21:00 through 08:59 is quiet. Example: hour 20
            // gives false, 21 gives true, 8 gives true and 9 gives false.
            val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            return hour >= 21 || hour < 9
        }

        @JvmStatic
        fun createMediaPickerIntent(context: Context, title: String?, pickerType: String?): Intent {
            // Opens the picker for a single item. A null or empty title is left out, while
            // pickerType is put even when it is null.
            return Intent(context, BottomSheetMediaPicker::class.java).apply {
                if (!title.isNullOrEmpty()) {
                    putExtra("extra_picker_title", title)
                }
                putExtra("extra_picker_type", pickerType)
                putExtra("extra_allow_multiple", false)
            }
        }

        @JvmStatic
        fun createPosterStudioIntent(context: Context): Intent {
            return Intent(context, ActivityPosterStudio::class.java)
        }

        /**
         * Posts a suggestion to print a newly found PDF. Checks run in order: foreground state,
         * the suggestions preference (on by default), quiet hours, permission, then a 24-hour
         * limit, and the first failing check returns silently. Tapping the body or Print opens the
         * dashboard on the PDF print feature with this file's uri and name.
         */
        @JvmStatic
        fun showNewPdfSuggestion(context: Context, uri: Uri, fileName: String) {
            try {
                // If reading the foreground flag throws, the exception is swallowed and the
                // remaining checks decide.
                if (AppInstance.inForeground) {
                    return
                }
            } catch (e: Exception) { /* Ignore */ }

            val prefs = context.getSharedPreferences("pfa_retention_prefs", Context.MODE_PRIVATE)
            if (!prefs.getBoolean("pref_quick_print_suggestions", true)) {
                return
            }
            if (isQuietHours()) {
                return
            }
            if (!hasNotificationPermission(context)) {
                return
            }

            // Rate-limit file suggestions to one per day
            val globalPrefs = context.getSharedPreferences("pfa_retention_prefs", Context.MODE_PRIVATE)
            // This key is shared with showNewPhotosSuggestion, so either suggestion blocks both
            // for 24 hours, and a missing key reads as 0 so the first one passes. Example: if the
            // last suggestion showed at 10:00, a call at 09:00 the next day is only 23 h later and
            // returns.
            val lastFileNotifTime = globalPrefs.getLong("key_last_file_notif_time", 0L)
            val now = System.currentTimeMillis()
            if (now - lastFileNotifTime < 24 * 60 * 60 * 1000L) {
                return
            }

            // With a fixed id, a later PDF suggestion replaces this one in the shade, and the
            // dismiss intent is tied to the same id.
            val notificationId = 8002
            // The request code comes only from the feature name, so a newer PDF suggestion also
            // rewrites the uri and name inside any earlier pending tap intent.
            val openIntent = createFeatureIntent(
                context = context,
                feature = "feature_print_pdf",
                uri = uri.toString(),
                name = fileName
            )
            val dismissIntent = createDismissIntent(context, notificationId)

            val title = context.getString(R.string.notif_new_pdf_title, fileName)
            val desc = context.getString(R.string.notif_new_pdf_desc)

            val builder = NotificationCompat.Builder(context, "channel_file_suggestions")
            builder.setSmallIcon(R.drawable.ic_file_pdf)
            builder.setContentTitle(title)
            builder.setContentText(desc)
            builder.priority = NotificationCompat.PRIORITY_DEFAULT
            builder.setAutoCancel(true)
            builder.setContentIntent(openIntent)
            builder.addAction(R.drawable.ic_menu_print, context.getString(R.string.action_print_now), openIntent)
            builder.addAction(R.drawable.ic_action_close, context.getString(R.string.action_dismiss), dismissIntent)
            val notification = builder.build()

            try {
                // The timestamp is saved only after notify returns without throwing, so a failed
                // post does not start the 24-hour wait.
                NotificationManagerCompat.from(context).notify(notificationId, notification)

                // Update global last file notification time
                prefs.edit().putLong("key_last_file_notif_time", now).apply()
                Analytics.logNotificationAction("show", "new_pdf")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Uses the same checks, shared 24-hour timestamp and posting steps as the PDF suggestion,
         * but with its own fixed id and a tap target on the photo print feature with no file
         * extras.
         */
        @JvmStatic
        fun showNewPhotosSuggestion(context: Context) {
            try {
                if (AppInstance.inForeground) {
                    return
                }
            } catch (e: Exception) { /* Ignore */ }

            val prefs = context.getSharedPreferences("pfa_retention_prefs", Context.MODE_PRIVATE)
            if (!prefs.getBoolean("pref_quick_print_suggestions", true)) {
                return
            }
            if (isQuietHours()) {
                return
            }
            if (!hasNotificationPermission(context)) {
                return
            }

            // Rate-limit gallery suggestions to one per day, shared with file suggestions
            val globalPrefs = context.getSharedPreferences("pfa_retention_prefs", Context.MODE_PRIVATE)
            val lastFileNotifTime = globalPrefs.getLong("key_last_file_notif_time", 0L)
            val now = System.currentTimeMillis()
            if (now - lastFileNotifTime < 24 * 60 * 60 * 1000L) {
                return
            }

            // This id differs from the PDF suggestion's, so both can sit in the shade together,
            // though the shared timestamp stops a second one within a day.
            val notificationId = 8003
            val openIntent = createFeatureIntent(
                context = context,
                feature = "feature_photo_print",
                uri = null,
                name = null
            )
            val dismissIntent = createDismissIntent(context, notificationId)

            val title = context.getString(R.string.notif_new_photos_title)
            val desc = context.getString(R.string.notif_new_photos_desc)

            val builder = NotificationCompat.Builder(context, "channel_file_suggestions")
            builder.setSmallIcon(R.drawable.ic_home_photos)
            builder.setContentTitle(title)
            builder.setContentText(desc)
            builder.priority = NotificationCompat.PRIORITY_DEFAULT
            builder.setAutoCancel(true)
            builder.setContentIntent(openIntent)
            builder.addAction(R.drawable.ic_menu_print, context.getString(R.string.action_print_photos), openIntent)
            builder.addAction(R.drawable.ic_action_close, context.getString(R.string.action_dismiss), dismissIntent)
            val notification = builder.build()

            try {
                NotificationManagerCompat.from(context).notify(notificationId, notification)

                // Update global last file notification time
                globalPrefs.edit().putLong("key_last_file_notif_time", now).apply()
                Analytics.logNotificationAction("show", "new_photos")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Tells a free user that expired files were removed by the automatic clean-up
         * (RetentionPeriodicWorker). A tap opens the app; it follows the quiet hours and the
         * notification permission like the reminders.
         */
        @JvmStatic
        fun showAutoCleanupWarningNotification(context: Context) {
            // Unlike the other notifications here, no foreground, preference or rate-limit check
            // applies, and no timestamp is written, so it never counts toward a suggestion or
            // reminder limit.
            if (isQuietHours() || !hasNotificationPermission(context)) {
                return
            }
            // With a fixed id, a later clean-up notice replaces an earlier one; it has no action
            // buttons, only the tap on the body.
            val notificationId = 8005
            val openIntent = createFeatureIntent(context = context, feature = "feature_auto_cleanup", uri = null, name = null)
            val builder = NotificationCompat.Builder(context, "channel_retention_reminders")
            builder.setSmallIcon(R.drawable.ic_tool_clear_all)
            builder.setContentTitle(context.getString(R.string.notif_auto_cleanup_title))
            builder.setContentText(context.getString(R.string.notif_auto_cleanup_desc))
            // The same text is set as content text and as BigTextStyle, so the expanded view shows
            // all of it.
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(context.getString(R.string.notif_auto_cleanup_desc)))
            builder.setAutoCancel(true)
            builder.setContentIntent(openIntent)
            try {
                NotificationManagerCompat.from(context).notify(notificationId, builder.build())
                Analytics.logNotificationAction("show", "auto_cleanup")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Posts a retention reminder that opens the given feature.
         * Returns silently if the app flag is set, quiet hours are active, notifications are not
         * permitted, a reminder was shown within the last 20 hours, or the app was opened within
         * the last 6 hours.
         */
        @JvmStatic
        fun showRetentionReminder(
            iconRes: Int,
            context: Context,
            feature: String,
            title: String,
            desc: String
        ) {
            try {
                if (AppInstance.inForeground) {
                    return
                }
            } catch (e: Exception) { /* Ignore */ }

            if (isQuietHours()) {
                return
            }

            if (!hasNotificationPermission(context)) {
                return
            }

            // Rate-limit retention reminders: at most one every 20 hours across all features
            val prefs = context.getSharedPreferences("pfa_retention_prefs", Context.MODE_PRIVATE)
            val lastRetentionNotifTime = prefs.getLong("key_last_retention_notif_time", 0L)
            val now = System.currentTimeMillis()
            // This key is written only by this method, and a missing key reads as 0, so the first
            // reminder passes. Example: a reminder shown 18 h ago is within the 20 h window, so
            // the call returns.
            if (now - lastRetentionNotifTime < 20 * 60 * 60 * 1000L) {
                return
            }

            // Don't fire reminders if the last app usage was less than 6 hours ago
            val appOpenPrefs = context.getSharedPreferences("pfa_retention_prefs", Context.MODE_PRIVATE)
            val lastOpenTime = appOpenPrefs.getLong("key_last_app_open_time", 0L)
            // A missing open time reads as 0 and lets the reminder through. Example: an app opened
            // 5 h ago blocks the reminder; one opened 7 h ago does not.
            if (now - lastOpenTime < 6 * 60 * 60 * 1000L) {
                return
            }

            // Every feature shares this id, so a new reminder replaces whichever one is showing,
            // while the tap intent still gets one PendingIntent per feature.
            val notificationId = 8004
            val openIntent = createFeatureIntent(
                context = context,
                feature = feature,
                uri = null,
                name = null
            )
            val dismissIntent = createDismissIntent(context, notificationId)

            val builder = NotificationCompat.Builder(context, "channel_retention_reminders")
            builder.setSmallIcon(iconRes)
            builder.setContentTitle(title)
            builder.setContentText(desc)
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(desc))
            builder.priority = NotificationCompat.PRIORITY_DEFAULT
            builder.setAutoCancel(true)
            builder.setContentIntent(openIntent)
            // The Open action reuses the tap intent; Dismiss sends this id to
            // NotificationDismissReceiver.
            builder.addAction(R.drawable.ic_action_play, context.getString(R.string.action_open), openIntent)
            builder.addAction(R.drawable.ic_action_close, context.getString(R.string.action_dismiss), dismissIntent)
            val notification = builder.build()

            try {
                NotificationManagerCompat.from(context).notify(notificationId, notification)

                // Update global last reminder notification time
                val editPrefs = context.getSharedPreferences("pfa_retention_prefs", Context.MODE_PRIVATE)
                // The time is written only after a successful notify, so a thrown error leaves the
                // 20-hour window where it was.
                editPrefs.edit().putLong("key_last_retention_notif_time", now).apply()
                // The feature string doubles as the logged notification kind.
                Analytics.logNotificationAction("show", feature)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }











}
