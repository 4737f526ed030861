/*
 * Renders one edited image into a shaped label bitmap and tiles copies of it across a page, either
 * onto a caller's canvas for preview or into a one-page PDF file. renderLabelBitmap does the
 * per-label work: it clips to the shape, fills the background, maps the image through a
 * fit/fill/stretch, rotate, flip and offset matrix with an optional color filter, draws guide
 * lines and finally strokes the border. drawLabelSheet and saveLabelPdf size a grid from margins,
 * spacing and row and column counts, render the first cell from computeLabelRect once, and draw
 * that same bitmap into every cell. One composite can serve the whole grid because
 * computeLabelRect gives every cell the same size. The companion holds no fields, so calls share
 * no state.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.net.Uri
import android.util.Log
import com.garrenex.printer.model.LabelPageSize
import com.garrenex.printer.model.LabelShapeType
import com.garrenex.printer.photos.ActivityFrameStudio
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.ByteBuffer
import java.util.concurrent.Executor
import java.util.zip.ZipInputStream
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Draws the label studio's sheet of labels (preview and PDF export).
 */
class LabelRenderer {
    companion object {
        /**
         * Builds a new ARGB bitmap of the label: clipped shape with background, the transformed
         * and filtered image, guide lines, then an unclipped border; the caller owns the returned
         * bitmap and drawLabelSheet and saveLabelPdf recycle it after tiling.
         */
        @JvmStatic
        fun renderLabelBitmap(
            original: Bitmap, targetWidth: Int, targetHeight: Int,
            shapeType: LabelShapeType, isCircle: Boolean, scale: Float,
            offsetX: Float, offsetY: Float, rotation: Float,
            isFlippedH: Boolean, isFlippedV: Boolean,
            borderThickness: Float, tag: Int,
            cornerRadius: Float, bgColor: Int,
            isGrayscale: Boolean,
            scaleMode: LabelScaleMode,
            filterType: FilterType
        ): Bitmap {
            // Clamping to 1 keeps createBitmap from failing when a cell size truncates to 0 or
            // goes negative, for example when margins exceed the page.
            val safeWidth = if (targetWidth < 1) 1 else targetWidth
            val safeHeight = if (targetHeight < 1) 1 else targetHeight
            val result = Bitmap.createBitmap(safeWidth, safeHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(result)

            // Insetting the shape by half the border width keeps the centered stroke drawn later
            // inside the bitmap instead of half of it being cut off at the edges.
            val halfBorder = borderThickness / 2f
            val rect = RectF(
                halfBorder,
                halfBorder,
                safeWidth.toFloat() - halfBorder,
                safeHeight.toFloat() - halfBorder
            )

            val w = rect.width()
            val h = rect.height()
            // The same path is used three times: as the clip, as the background fill and as the
            // border stroke.
            var shapePath = Path()

            when (shapeType) {
                LabelShapeType.CIRCLE -> {
                    shapePath.addOval(rect, Path.Direction.CW)
                }
                // Four cubic curves run from the bottom tip up the left lobe, into the top notch
                // at 24% of the height, over the right lobe and back to the tip; control points at
                // -0.02 and 1.02 of the width let the lobes reach the rect's sides.
                LabelShapeType.HEART -> {
                    shapePath.moveTo(rect.left + w * 0.50f, rect.top + h * 0.96f)
                    shapePath.cubicTo(
                        rect.left + w * 0.02f, rect.top + h * 0.62f,
                        rect.left - w * 0.02f, rect.top + h * 0.22f,
                        rect.left + w * 0.25f, rect.top + h * 0.06f
                    )
                    shapePath.cubicTo(
                        rect.left + w * 0.40f, rect.top - h * 0.02f,
                        rect.left + w * 0.50f, rect.top + h * 0.18f,
                        rect.left + w * 0.50f, rect.top + h * 0.24f
                    )
                    shapePath.cubicTo(
                        rect.left + w * 0.50f, rect.top + h * 0.18f,
                        rect.left + w * 0.60f, rect.top - h * 0.02f,
                        rect.left + w * 0.75f, rect.top + h * 0.06f
                    )
                    shapePath.cubicTo(
                        rect.left + w * 1.02f, rect.top + h * 0.22f,
                        rect.left + w * 0.98f, rect.top + h * 0.62f,
                        rect.left + w * 0.50f, rect.top + h * 0.96f
                    )
                    shapePath.close()
                }
                // A flat-topped hexagon whose top and bottom edges span the middle half of the
                // width and whose side points sit at mid-height.
                LabelShapeType.HEXAGON -> {
                    shapePath.moveTo(rect.left + w * 0.25f, rect.top)
                    shapePath.lineTo(rect.left + w * 0.75f, rect.top)
                    shapePath.lineTo(rect.right, rect.top + h / 2f)
                    shapePath.lineTo(rect.left + w * 0.75f, rect.bottom)
                    shapePath.lineTo(rect.left + w * 0.25f, rect.bottom)
                    shapePath.lineTo(rect.left, rect.top + h / 2f)
                    shapePath.close()
                }
                else -> {
                    // A negative radius selects a default of 4% of the width, so a 200 px wide
                    // label gets 8 px corners.
                    val radius = if (cornerRadius >= 0) cornerRadius else w * 0.04f
                    shapePath.addRoundRect(rect, radius, radius, Path.Direction.CW)
                }
            }

            // The clip stays active through the background, image and guide lines and is removed
            // before the border so the stroke is not trimmed by its own path.
            canvas.save()
            canvas.clipPath(shapePath)

            val bgPaint = Paint().apply {
                color = bgColor
                style = Paint.Style.FILL
                isAntiAlias = true
            }
            canvas.drawPath(shapePath, bgPaint)

            // Rotations near 90 or 270 degrees swap the image's width and height
            val effectiveRot = Math.abs(rotation % 180f)
            // Taking the remainder by 180 and its absolute value folds every angle into 0..180, so
            // -270 gives 90 and counts as rotated, while 200 gives 20 and does not.
            val isRotated90 = effectiveRot in 45f..135f

            val oW = original.width.toFloat()
            val oH = original.height.toFloat()
            // For a rotated image the width and height trade places, so a 400x200 image rotated 90
            // degrees is treated as 0.5 wide per unit of height.
            val rotatedRatio = if (isRotated90) oH / oW else oW / oH
            val targetRatio = safeWidth.toFloat() / safeHeight.toFloat()

            val baseWidth: Float
            val baseHeight: Float

            // Scale mode 0 fits the image inside the label, 1 fills the label, 2 stretches it
            if (isRotated90) {
                // Here baseWidth and baseHeight describe the image before rotation, so the side
                // that ends up horizontal after turning is the one matched to the label width.
                // Example: a 400x200 image at 90 degrees in a 100x100 label with mode 0 takes the
                // else branch and gives 100x50, which after rotation occupies 50 wide by 100 tall.
                when (scaleMode.ordinal) {
                    0 -> if (rotatedRatio > targetRatio) {
                        baseWidth = oW / oH * safeWidth
                        baseHeight = safeWidth.toFloat()
                    } else {
                        baseHeight = oH / oW * safeHeight
                        baseWidth = safeHeight.toFloat()
                    }
                    1 -> if (rotatedRatio > targetRatio) {
                        baseHeight = oH / oW * safeHeight
                        baseWidth = safeHeight.toFloat()
                    } else {
                        baseWidth = oW / oH * safeWidth
                        baseHeight = safeWidth.toFloat()
                    }
                    // Stretch swaps the label sides so the rotated image exactly covers the label.
                    2 -> {
                        baseHeight = safeWidth.toFloat()
                        baseWidth = safeHeight.toFloat()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            } else {
                // Example for an unrotated 400x200 image in a 100x100 label: mode 0 gives 100x50
                // and leaves bands above and below, mode 1 gives 200x100 and the clip trims the
                // sides.
                when (scaleMode.ordinal) {
                    0 -> if (rotatedRatio > targetRatio) {
                        baseHeight = safeWidth / rotatedRatio
                        baseWidth = safeWidth.toFloat()
                    } else {
                        baseWidth = safeHeight * rotatedRatio
                        baseHeight = safeHeight.toFloat()
                    }
                    1 -> if (rotatedRatio > targetRatio) {
                        baseWidth = safeHeight * rotatedRatio
                        baseHeight = safeHeight.toFloat()
                    } else {
                        baseHeight = safeWidth / rotatedRatio
                        baseWidth = safeWidth.toFloat()
                    }
                    2 -> {
                        baseWidth = safeWidth.toFloat()
                        baseHeight = safeHeight.toFloat()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            val scaledWidth = baseWidth * scale
            val scaledHeight = baseHeight * scale
            // The scaled image is centered on the label, so a scale below 1 shrinks it toward the
            // middle rather than toward the top-left corner.
            val drawLeft = (safeWidth - scaledWidth) / 2f
            val drawTop = (safeHeight - scaledHeight) / 2f

            val targetRect = RectF(drawLeft, drawTop, drawLeft + scaledWidth, drawTop + scaledHeight)

            // The order of the post operations matters: the image is first mapped onto the
            // centered rect, then rotated and then flipped about the label center, and finally
            // shifted, so the offset always moves along the label's own axes whatever the rotation
            // or flip.
            val mtx = Matrix()
            mtx.setRectToRect(RectF(0f, 0f, original.width.toFloat(), original.height.toFloat()), targetRect, Matrix.ScaleToFit.FILL)

            if (rotation != 0f) {
                mtx.postRotate(rotation, safeWidth.toFloat() / 2f, safeHeight.toFloat() / 2f)
            }

            if (isFlippedH || isFlippedV) {
                mtx.postScale(
                    if (isFlippedH) -1f else 1f,
                    if (isFlippedV) -1f else 1f,
                    safeWidth.toFloat() / 2f,
                    safeHeight.toFloat() / 2f
                )
            }

            if (offsetX != 0f || offsetY != 0f) {
                mtx.postTranslate(offsetX, offsetY)
            }

            // Grayscale takes precedence over the selected filter; when neither applies the paint
            // has no color filter.
            val fm = ImageFilters.getFilterMatrix(filterType)
            val paint = Paint().apply {
                isAntiAlias = true
                isFilterBitmap = true
                isDither = true
                if (isGrayscale) {
                    val cm = ColorMatrix()
                    cm.setSaturation(0f)
                    colorFilter = ColorMatrixColorFilter(cm)
                } else if (fm != null) {
                    colorFilter = ColorMatrixColorFilter(fm)
                }
            }

            canvas.drawBitmap(original, mtx, paint)

            // Trilhos guias com snap via DrawingMath
            val snappedR = DrawingMath.snapAngle(rotation)
            // The guide lines get the snapped rotation and offsets from DrawingMath, while the
            // image itself was drawn with the raw values.
            val snappedX = DrawingMath.snapOffset(offsetX)
            val snappedY = DrawingMath.snapOffset(offsetY)
            DrawingMath.drawGuideLines(
                canvas, safeWidth.toFloat(), targetRect, isCircle,
                snappedR.angle, snappedR.axis, snappedR.diagonal, snappedX.snapped, snappedY.snapped
            )

            // Restoring here drops the clip set after save, so the border below is drawn over the
            // full bitmap.
            canvas.restore()

            // Desenhar borda do usuário sobre o conteúdo transformado
            if (borderThickness > 0f && tag != 0) {
                // The border color comes from tag, and a tag of 0 skips the border entirely, as
                // does a thickness of 0.
                val borderPaint = Paint().apply {
                    isAntiAlias = true
                    style = Paint.Style.STROKE
                    color = tag
                    strokeWidth = borderThickness
                }
                canvas.drawPath(shapePath, borderPaint)
            }

            return result
        }

        /**
         * Draws multiple copies of the label image across the paper dimensions.
         */
        @JvmStatic
        fun drawLabelSheet(
            canvas: Canvas, canvasWidth: Int, canvasHeight: Int,
            original: Bitmap,
            shapeType: LabelShapeType,
            numRows: Int, numCols: Int, showGuide: Boolean,
            spacingPt: Float,
            scale: Float, offsetX: Float, offsetY: Float, rotation: Float,
            isFlippedH: Boolean, isFlippedV: Boolean,
            borderThicknessPt: Float, tag: Int,
            cornerRadius: Float, bgColor: Int,
            overridePageSize: LabelPageSize, isLandscape: Boolean,
            marginPt: Float, isGrayscale: Boolean,
            scaleMode: LabelScaleMode,
            filterType: FilterType
        ) {
            // Limpar tela com a cor de fundo selecionada
            canvas.drawColor(bgColor)

            val isPortraitTarget = !isLandscape

            // Landscape swaps the page's point sizes so ptW is always the horizontal side of the
            // sheet.
            val ptW = if (isPortraitTarget) overridePageSize.widthPt else overridePageSize.heightPt
            val ptH = if (isPortraitTarget) overridePageSize.heightPt else overridePageSize.widthPt

            // Point values are converted with a factor of canvasWidth/600, so on a 1200 px wide
            // canvas a 10 pt margin becomes 20 px.
            val pxMargin = marginPt * (canvasWidth / 600f)

            // The extra factor is the canvas height divided by the height the page would have at
            // this canvas width; it is 1 when the canvas has the page's shape. Example: a 600x800
            // pt page on a 600x900 canvas gives 900/800 = 1.125, so vertical margins grow by that
            // amount.
            val pxMarginAdjusted = pxMargin * (canvasHeight / (ptH.toFloat() / ptW * canvasWidth))

            val pxSpacing = spacingPt * (canvasWidth / 600f)
            // Spacing follows the same rule: plain factor horizontally and the aspect-corrected
            // factor vertically.
            val pxSpacingAdjusted = spacingPt * (canvasWidth / 600f) * (canvasHeight / (ptH.toFloat() / ptW * canvasWidth))

            val safeNumCols = if (numCols < 1) 1 else numCols
            val safeNumRows = if (numRows < 1) 1 else numRows

            // Each cell gets an equal share of what remains after both margins and the gaps
            // between cells. Example: width 600, margin 20 px, spacing 10 px and 3 columns give
            // (600 - 40 - 20) / 3 = 180 px.
            val labelW = ((canvasWidth - (pxMargin * 2) - (pxSpacing * (safeNumCols - 1))) / safeNumCols)
            val labelH = ((canvasHeight - (pxMarginAdjusted * 2) - (pxSpacingAdjusted * (safeNumRows - 1))) / safeNumRows)

            // Configurar larguras e raios para esta escala de imagem
            val scaledBorderPx = borderThicknessPt * (canvasWidth / 600f)
            // A negative radius is passed on unchanged as -1 so renderLabelBitmap still applies
            // its default.
            val scaledRadius = if (cornerRadius >= 0) cornerRadius * (canvasWidth / 600f) else -1f

            // Compositar o bitmap editado UMA ÚNICA VEZ
            val labelRect = computeLabelRect(0, 0, labelW, labelH, pxMargin, pxMarginAdjusted, pxSpacing, pxSpacingAdjusted, shapeType)
            // Only the first cell is rendered, and its size is truncated to whole pixels; the
            // other cells reuse this bitmap, scaled to their float rects.
            val compositeBitmap = renderLabelBitmap(
                original, labelRect.width().toInt(), labelRect.height().toInt(),
                shapeType, showGuide,
                scale, offsetX, offsetY, rotation,
                isFlippedH, isFlippedV,
                scaledBorderPx, tag,
                scaledRadius, bgColor,
                isGrayscale,
                scaleMode,
                filterType
            )

            val paint = Paint().apply {
                isAntiAlias = true
                isFilterBitmap = true
                isDither = true
            }

            // Iterar e desenhar a matriz de etiquetas
            for (rIdx in 0 until safeNumRows) {
                for (cIdx in 0 until safeNumCols) {
                    // Every rect differs only by position, so drawing the same composite into each
                    // keeps all labels identical.
                    val dstRect = computeLabelRect(cIdx, rIdx, labelW, labelH, pxMargin, pxMarginAdjusted, pxSpacing, pxSpacingAdjusted, shapeType)
                    canvas.drawBitmap(compositeBitmap, null, dstRect, paint)
                }
            }

            // Recycle the composite bitmap we created
            compositeBitmap.recycle()

            // Trilhos guias por cima
            if (showGuide) {
                // These guides are drawn across the whole sheet canvas but aligned to the first
                // cell's rect.
                val snappedR = DrawingMath.snapAngle(rotation)
                val snappedX = DrawingMath.snapOffset(offsetX)
                val snappedY = DrawingMath.snapOffset(offsetY)
                DrawingMath.drawGuideLines(
                    canvas, canvasWidth.toFloat(),
                    computeLabelRect(0, 0, labelW, labelH, pxMargin, pxMarginAdjusted, pxSpacing, pxSpacingAdjusted, shapeType),
                    showGuide,
                    snappedR.angle, snappedR.axis, snappedR.diagonal,
                    snappedX.snapped, snappedY.snapped
                )
            }
        }

        /**
         * Render grid onto PDF layout.
         */
        @JvmStatic
        fun saveLabelPdf(
            targetFile: File, original: Bitmap,
            shapeType: LabelShapeType,
            numRows: Int, numCols: Int, spacingPt: Float,
            scale: Float, offsetX: Float, offsetY: Float, rotation: Float,
            isFlippedH: Boolean, isFlippedV: Boolean,
            borderThicknessPt: Float, tag: Int,
            cornerRadius: Float, bgColor: Int,
            overridePageSize: LabelPageSize, isLandscape: Boolean,
            marginPt: Float, isGrayscale: Boolean,
            scaleMode: LabelScaleMode,
            filterType: FilterType
        ): Boolean {
            // Any exception during sizing, drawing or writing is printed and reported as false
            // instead of being thrown to the caller.
            return try {
                val profile = SettingsProvider.current()
                // The pixel density comes from the current settings profile, so the PDF raster
                // resolution and the JPEG quality used below both follow it.
                val pxPerPt = profile.pixelsPerPoint
                val pageWidthPt = if (isLandscape) overridePageSize.heightPt else overridePageSize.widthPt
                val pageHeightPt = if (isLandscape) overridePageSize.widthPt else overridePageSize.heightPt
                // Page pixel sizes are the point sizes times the density, truncated and clamped to
                // at least 1.
                var pageW = (pageWidthPt * pxPerPt).toInt()
                if (pageW < 1) {
                    pageW = 1
                }
                var pageH = (pxPerPt * pageHeightPt).toInt()
                if (pageH < 1) {
                    pageH = 1
                }
                val aspect = pageHeightPt.toFloat() / pageWidthPt

                // Criar Bitmap da folha inteira
                val spannedBitmap = Bitmap.createBitmap(pageW, pageH, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(spannedBitmap)

                // Limpar tela
                canvas.drawColor(Color.WHITE)

                // Reescalar margens e bordas para o PDF
                val pptScale = pageW / 600f
                val pxMargin = marginPt * pptScale
                // Because pageW and pageH come from the same density, this ratio is 1 apart from
                // integer truncation. Example: 300x400 pt at 2.5 px/pt gives 750x1000 px and 1000
                // / (750 x 1.333) = 1.0.
                val yScaleRatio = pageH / (pageW * aspect)
                val pxMarginY = pxMargin * yScaleRatio
                val scaledSpacing = spacingPt * pptScale
                val pxSpacingY = scaledSpacing * yScaleRatio

                val safeNumCols = if (numCols < 1) 1 else numCols
                val safeNumRows = if (numRows < 1) 1 else numRows

                val scaledBorderPx = borderThicknessPt * pptScale
                val scaledRadius = if (cornerRadius >= 0) pptScale * cornerRadius else -1f

                // Same grid arithmetic as drawLabelSheet, but with the page's pixel size in place
                // of the preview canvas.
                val labelW = ((pageW - (pxMargin * 2) - (scaledSpacing * (safeNumCols - 1))) / safeNumCols)
                val labelH = ((pageH - (pxMarginY * 2) - (pxSpacingY * (safeNumRows - 1))) / safeNumRows)

                // Offset translation scale up
                val scaledOffsetX = pageW / 800f * offsetX
                // Both offsets are scaled by 1/800 of the page width, since pageH divided by the
                // aspect equals pageW up to rounding; at pageW 1600 an offset of 40 becomes 80 px.
                val scaledOffsetY = pageH / (aspect * 800f) * offsetY

                // Composite bitmap once at layout size
                val labelRectInherent = computeLabelRect(0, 0, labelW, labelH, pxMargin, pxMarginY, scaledSpacing, pxSpacingY, shapeType)
                val singleBitmap = renderLabelBitmap(
                    original, labelRectInherent.width().toInt(), labelRectInherent.height().toInt(),
                    shapeType, false,
                    scale, scaledOffsetX, scaledOffsetY, rotation,
                    isFlippedH, isFlippedV,
                    scaledBorderPx, tag, scaledRadius, bgColor,
                    isGrayscale,
                    scaleMode,
                    filterType
                )

                // This fill covers the earlier white fill, so uncovered areas between cells take
                // the chosen background color.
                canvas.drawColor(bgColor)
                val paint = Paint().apply {
                    isAntiAlias = true
                    isFilterBitmap = true
                    isDither = true
                }

                for (rIdx in 0 until safeNumRows) {
                    for (cIdx in 0 until safeNumCols) {
                        val dstRect = computeLabelRect(cIdx, rIdx, labelW, labelH, pxMargin, pxMarginY, scaledSpacing, pxSpacingY, shapeType)
                        canvas.drawBitmap(singleBitmap, null, dstRect, paint)
                    }
                }
                // The single label bitmap is no longer needed once it has been drawn into every
                // cell of the sheet.
                singleBitmap.recycle()

                // Gerar o arquivo PDF com 1 página
                val document = PdfWriter(profile.jpegQuality)
                // The writer is closed by use whether save succeeds or throws; the page is sized
                // in points while its content is the full-resolution sheet bitmap.
                val saved = document.use {
                    it.addPage(spannedBitmap, pageWidthPt.toFloat(), pageHeightPt.toFloat())
                    it.save(targetFile)
                }
                spannedBitmap.recycle()
                // The result of save becomes the function's return value.
                saved
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

        /**
         * Returns an explicit intent for ActivityFrameStudio; the caller must start it.
         */
        @JvmStatic
        fun newFrameStudioIntent(context: Context): Intent {
            return Intent(context, ActivityFrameStudio::class.java)
        }

        /**
         * Places cell (col, row) on the grid. Example: col 2, labelW 180, spacing 10 and margin 20
         * give a left edge of 20 + 2 x 190 = 400. Since the size does not depend on col or row,
         * every cell of a grid has the same dimensions, which the callers rely on when reusing one
         * bitmap.
         */
        @JvmStatic
        fun computeLabelRect(col: Int, row: Int, labelW: Float, labelH: Float, pxMarginX: Float, pxMarginY: Float, pxSpacingX: Float, pxSpacingY: Float, shapeType: LabelShapeType): RectF {
            val l = pxMarginX + col * (labelW + pxSpacingX)
            val t = pxMarginY + row * (labelH + pxSpacingY)

            // Square-bodied shapes get a centered square inside the cell
            val finalW: Float
            val finalH: Float
            if (shapeType == LabelShapeType.CIRCLE || shapeType == LabelShapeType.SQUARE || shapeType == LabelShapeType.HEART || shapeType == LabelShapeType.HEXAGON) {
                // Using the smaller side keeps these shapes undistorted; a 180x120 cell yields a
                // 120 px square shifted 30 px to the right of the cell's left edge.
                val size = min(labelW, labelH)
                val centerX = (labelW - size) / 2f + l
                val centerY = (labelH - size) / 2f + t
                finalW = size
                finalH = size
                return RectF(centerX, centerY, centerX + finalW, centerY + finalH)
            }

            // Any other shape fills its whole cell.
            finalW = labelW
            finalH = labelH
            return RectF(l, t, l + finalW, t + finalH)
        }

    }
}
