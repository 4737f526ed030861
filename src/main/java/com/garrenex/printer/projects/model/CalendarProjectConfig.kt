/*
 * Holds a calendar project's settings as a mutable data class in which every field has a default,
 * so a no-argument instance is valid.
 */
package com.garrenex.printer.projects.model

/**
 * pageBgColor is an Android color int, white by default, and monthTransforms starts empty next to
 * a single globalTransform.
 */
data class CalendarProjectConfig(
    var year: Int = 2026,
    var month: Int = 1,
    var themeName: String = "CLASSIC_EDITORIAL",
    var layoutName: String = "CINEMATIC_PHOTO",
    var pageSize: String = "A4",
    var isLandscape: Boolean = false,
    var pageMarginDp: Float = 16f,
    var pageBgColor: Int = android.graphics.Color.WHITE,
    var globalTransform: TransformConfig = TransformConfig(),
    var monthTransforms: Map<String, TransformConfig> = emptyMap()
)
