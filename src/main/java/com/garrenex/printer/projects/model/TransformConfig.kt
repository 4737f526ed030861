/*
 * Mutable per-image adjustments, defaulting to scale 1 with zero offsets, zero rotation and no
 * flips.
 */
package com.garrenex.printer.projects.model

data class TransformConfig(
    var scale: Float = 1.0f,
    var offsetX: Float = 0f,
    var offsetY: Float = 0f,
    var rotation: Float = 0f,
    var isFlipH: Boolean = false,
    var isFlipV: Boolean = false,
    var scaleType: String = "crop",
    var scaleMode: String = "FILL",
    var filterType: String = "ORIGINAL"
)
