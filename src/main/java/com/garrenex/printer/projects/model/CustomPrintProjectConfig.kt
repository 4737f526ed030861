/*
 * Holds a custom print's paper name, orientation, overlap flag and canvas items, with no items by
 * default.
 */
package com.garrenex.printer.projects.model

data class CustomPrintProjectConfig(
    var paperSizeName: String = "A4",
    var isLandscape: Boolean = false,
    var isAllowOverlap: Boolean = true,
    var items: List<CanvasItemConfig> = emptyList()
)
