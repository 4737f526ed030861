package com.garrenex.printer.projects.model

/**
 * Frame / Border project configuration.
 */
data class FrameProjectConfig(
    // Frame style
    var frameStyleName: String = "SOLID_MODERN",
    var frameThicknessDp: Float = 16f,

    // Appearance
    var cornerRadiusDp: Float = 12f,
    var pageMarginDp: Float = 12f,
    var frameColor: Int = 0xFF000000.toInt(),        // Color.BLACK as int
    var pageBgColor: Int = 0xFFFFFFFF.toInt(),       // Color.WHITE as int

    // Caption
    var captionText: String = "",
    var fontStyle: String = "HANDWRITING",
    var showDate: Boolean = false,

    // Page
    var pageSize: String = "A4",
    var isLandscape: Boolean = false,

    // Filters
    var isGrayscale: Boolean = false,
    var scaleMode: String = "FILL",
    var filterType: String = "ORIGINAL",

    // Image transform
    var transform: TransformConfig = TransformConfig()
)
