package com.garrenex.printer.model

/**
 * Shape each label on a sheet is cut to. Saved configs store the name.
 */
enum class LabelShapeType {
    RECTANGLE,
    ROUNDED_RECT,
    CIRCLE,
    OVAL,
    SQUARE,
    HEXAGON,
    HEART
}
