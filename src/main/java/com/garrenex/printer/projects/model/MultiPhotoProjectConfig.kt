/*
 * Mutable settings for a multi-photo page layout, defaulting to an A4 portrait page with no
 * border.
 */
package com.garrenex.printer.projects.model

/**
 * copy() is shallow, so copies share one slotTransforms map and its TransformConfig objects.
 */
data class MultiPhotoProjectConfig(
    var presetName: String = "GRID_4_QUAD",
    var pageSize: String = "A4", 
    var isLandscape: Boolean = false,
    var spacingDp: Float = 8f,
    var pageMarginDp: Float = 12f,
    var cornerRadiusDp: Float = 8f,
    var borderWidthDp: Float = 0f,
    var borderColor: Int = 0xFF000000.toInt(),
    var pageBgColor: Int = 0xFFFFFFFF.toInt(),
    var slotTransforms: Map<Int, TransformConfig> = emptyMap()
)
