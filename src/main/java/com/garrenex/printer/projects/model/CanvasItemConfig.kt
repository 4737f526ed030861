/*
 * Describes one image on a canvas: its outer box in centimetres with rotation and flips, and a
 * separate inner scale, offset and rotation.
 */
package com.garrenex.printer.projects.model

/**
 * By default the id and path are empty and the box is 5 by 5 at the origin. scaleType and
 * filterType are plain strings.
 */
data class CanvasItemConfig(
    var id: String = "",
    var imagePath: String = "",
    var xCm: Float = 0f,
    var yCm: Float = 0f,
    var widthCm: Float = 5f,
    var heightCm: Float = 5f,
    var rotationDeg: Float = 0f,
    var isFlippedHorizontal: Boolean = false,
    var isFlippedVertical: Boolean = false,
    
    var innerScale: Float = 1f,
    var innerOffsetX: Float = 0f,
    var innerOffsetY: Float = 0f,
    var innerRotationDeg: Float = 0f,
    var scaleType: String = "crop",
    var filterType: String = "ORIGINAL"
)
