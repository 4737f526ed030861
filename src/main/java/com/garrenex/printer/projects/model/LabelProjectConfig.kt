package com.garrenex.printer.projects.model

/**
 * Label Sheet project configuration.
 */
data class LabelProjectConfig(
    // Shape / geometry
    var shapeName: String = "RECTANGLE",
    var rows: Int = 4,
    var cols: Int = 2,
    var labelSpacingDp: Float = 4f,

    // Appearance
    var borderWidthDp: Float = 1f,
    var borderColor: Int = 0xFFCCCCCC.toInt(),
    var cornerRadiusDp: Float = 6f,
    var pageBgColor: Int = 0xFFFFFFFF.toInt(),

    // Page / print layout
    var pageSize: String = "A4",
    var isLandscape: Boolean = false,
    var pageMarginDp: Float = 8f,

    // Filters
    var isGrayscale: Boolean = false,
    var scaleMode: String = "FILL",
    var filterType: String = "ORIGINAL",

    // Sheet-level transform
    var transform: TransformConfig = TransformConfig()
)
