/*
 * Holds a bitmap's placement in centimetres, with its rotation, flips, scaling and inner
 * transform, as an immutable value.
 */
package com.garrenex.printer.model

import android.graphics.Bitmap
import unnamed.FilterType

/**
 * Defaults give no rotation or flips, CENTER_CROP, an inner scale of 1 and the ORIGINAL filter.
 */
data class CanvasItemSnapshot(
    val bitmap: Bitmap,
    val xCm: Float,
    val yCm: Float,
    val widthCm: Float,
    val heightCm: Float,
    val rotationDeg: Float = 0f,
    val isFlippedHorizontal: Boolean = false,
    val isFlippedVertical: Boolean = false,
    val scaleType: StudioScaleType = StudioScaleType.CENTER_CROP,
    val isAspectLocked: Boolean = false,
    val innerScale: Float = 1f,
    val innerOffsetX: Float = 0f,
    val innerOffsetY: Float = 0f,
    val innerRotationDeg: Float = 0f,
    val filterType: FilterType = FilterType.ORIGINAL
)
