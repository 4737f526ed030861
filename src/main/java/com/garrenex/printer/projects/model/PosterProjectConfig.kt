/*
 * Mutable settings for splitting one image across a grid of pages, defaulting to two columns by
 * two rows on A4 portrait.
 */
package com.garrenex.printer.projects.model

data class PosterProjectConfig(
    var cols: Int = 2,
    var rows: Int = 2,
    var overlapMm: Float = 0f,
    var showGuides: Boolean = true,
    var pageBgColor: Int = 0xFFFFFFFF.toInt(),
    var pageSize: String = "A4",
    var isLandscape: Boolean = false,
    var isGrayscale: Boolean = false,
    var filterType: String = "ORIGINAL",
    var transform: TransformConfig = TransformConfig()
)
