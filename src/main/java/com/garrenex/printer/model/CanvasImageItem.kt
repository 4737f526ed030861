/*
 * Holds one image placed on a print canvas: its box position and size in centimetres, rotation,
 * flips, aspect lock, an inner transform of the bitmap within the box, a scale type and a filter.
 * setBaseline captures the editable state in a snapshot, and resetToBaseline writes that snapshot
 * back. setBaseline must run first, or a reset changes nothing.
 */
package com.garrenex.printer.model

import android.graphics.Bitmap
import java.util.UUID
import kotlin.math.abs
import unnamed.FilterType

/**
 * Aspect lock defaults on when the box ratio is within 0.05 of the bitmap ratio. For example, a
 * 400x300 bitmap (ratio 1.333) in an 8x6 cm box (ratio 1.333) starts locked, while an 8x5 cm box
 * (ratio 1.6, difference 0.267) starts unlocked. Box heights under 0.01 are treated as 0.01 to
 * avoid dividing by zero.
 */
data class CanvasImageItem(
    val id: String = UUID.randomUUID().toString(),
    var bitmap: Bitmap,
    var xCm: Float,
    var yCm: Float,
    var widthCm: Float,
    var heightCm: Float,
    var rotationDeg: Float = 0f,
    val originalAspectRatio: Float = bitmap.width.toFloat() / bitmap.height, // Original ratio (w/h)
    var isSelected: Boolean = false,
    var isOverflow: Boolean = false,

    // Tools
    var isFlippedHorizontal: Boolean = false,
    var isFlippedVertical: Boolean = false,
    // Locked by default when the box already matches the bitmap's ratio
    var isAspectLocked: Boolean = abs(
        widthCm / (if (heightCm < 0.01f) 0.01f else heightCm) - bitmap.width.toFloat() / bitmap.height
    ) <= 0.05f,

    // Inner transform properties
    var innerScale: Float = 1.0f,
    var innerOffsetX: Float = 0.0f,
    var innerOffsetY: Float = 0.0f,
    var innerRotationDeg: Float = 0.0f,
    var scaleType: com.garrenex.printer.model.StudioScaleType = com.garrenex.printer.model.StudioScaleType.CENTER_CROP,
    var filterType: FilterType = FilterType.ORIGINAL,
    var baselineSnapshot: com.garrenex.printer.model.CanvasItemSnapshot? = null
) {
    /**
     * Clears only the inner transform; the outer box, scale type and filter are kept.
     */
    fun resetInnerTransform() {
        innerScale = 1.0f
        innerOffsetX = 0.0f
        innerOffsetY = 0.0f
        innerRotationDeg = 0.0f
    }

    fun resetToBaseline(): Boolean {
        // With no baseline this returns false and leaves every field as it was.
        val base = baselineSnapshot ?: return false
        bitmap = base.bitmap
        xCm = base.xCm
        yCm = base.yCm
        widthCm = base.widthCm
        heightCm = base.heightCm
        rotationDeg = base.rotationDeg
        isFlippedHorizontal = base.isFlippedHorizontal
        isFlippedVertical = base.isFlippedVertical
        scaleType = base.scaleType
        isAspectLocked = base.isAspectLocked
        innerScale = base.innerScale
        innerOffsetX = base.innerOffsetX
        innerOffsetY = base.innerOffsetY
        innerRotationDeg = base.innerRotationDeg
        filterType = base.filterType
        return true
    }

    fun setBaseline() {
        // Overwrites any earlier baseline. The id, originalAspectRatio, isSelected and isOverflow
        // are not captured, so a later reset keeps their current values.
        baselineSnapshot = com.garrenex.printer.model.CanvasItemSnapshot(
            bitmap = bitmap,
            xCm = xCm,
            yCm = yCm,
            widthCm = widthCm,
            heightCm = heightCm,
            rotationDeg = rotationDeg,
            isFlippedHorizontal = isFlippedHorizontal,
            isFlippedVertical = isFlippedVertical,
            scaleType = scaleType,
            isAspectLocked = isAspectLocked,
            innerScale = innerScale,
            innerOffsetX = innerOffsetX,
            innerOffsetY = innerOffsetY,
            innerRotationDeg = innerRotationDeg,
            filterType = filterType
        )
    }
}
