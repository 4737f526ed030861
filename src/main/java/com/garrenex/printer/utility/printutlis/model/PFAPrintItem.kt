package com.garrenex.printer.utility.printutlis.model

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.print.PrintAttributes

/**
 * What to print on one paper size: the content's pages, the margins (in mils) and how each page's
 * picture is placed in the printable area.
 */
abstract class PFAPrintItem(
    val mediaSize: PrintAttributes.MediaSize?,
    val margins: PrintAttributes.Margins?,
    val scaleType: ScaleType?
) {
    /**
     * FIT shows all of the picture, CROP fills the area and cuts what overflows. The CENTER kinds
     * keep the picture's own size: centred, centred at the top, or in the top left corner.
     */
    enum class ScaleType { CROP, FIT, CENTER, CENTER_TOP, CENTER_TOP_LEFT }

    abstract fun getPageCount(context: Context): Int

    /** The picture of page [index], or null when it cannot be read. */
    abstract fun getPageBitmap(context: Context, index: Int): Bitmap?

    /** The content's own size in points (1/72 inch), used by the CENTER kinds. */
    abstract fun getContentSize(context: Context, bitmap: Bitmap): Pair<Float, Float>

    /**
     * Draws page [index] on a page canvas of the given size in points.
     */
    fun drawPage(context: Context, canvas: Canvas, pageWidth: Float, pageHeight: Float, index: Int) {
        val bitmap = getPageBitmap(context, index) ?: return
        val left = (margins?.leftMils ?: 0) * POINTS_PER_MIL
        val top = (margins?.topMils ?: 0) * POINTS_PER_MIL
        val right = pageWidth - (margins?.rightMils ?: 0) * POINTS_PER_MIL
        val bottom = pageHeight - (margins?.bottomMils ?: 0) * POINTS_PER_MIL
        val area = RectF(left, top, right, bottom)
        if (area.width() <= 0 || area.height() <= 0) return

        val (contentWidth, contentHeight) = when (scaleType ?: ScaleType.FIT) {
            ScaleType.FIT -> {
                val scale = minOf(area.width() / bitmap.width, area.height() / bitmap.height)
                Pair(bitmap.width * scale, bitmap.height * scale)
            }
            ScaleType.CROP -> {
                val scale = maxOf(area.width() / bitmap.width, area.height() / bitmap.height)
                Pair(bitmap.width * scale, bitmap.height * scale)
            }
            else -> getContentSize(context, bitmap)
        }
        val x = when (scaleType) {
            ScaleType.CENTER_TOP_LEFT -> area.left
            else -> area.left + (area.width() - contentWidth) / 2
        }
        val y = when (scaleType) {
            ScaleType.CENTER_TOP, ScaleType.CENTER_TOP_LEFT -> area.top
            else -> area.top + (area.height() - contentHeight) / 2
        }
        canvas.save()
        canvas.clipRect(area)
        canvas.drawBitmap(bitmap, null, RectF(x, y, x + contentWidth, y + contentHeight), Paint(Paint.FILTER_BITMAP_FLAG))
        canvas.restore()
    }

    companion object {
        const val POINTS_PER_MIL = 72f / 1000f
    }
}
