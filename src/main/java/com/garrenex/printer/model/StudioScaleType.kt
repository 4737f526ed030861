package com.garrenex.printer.model

/**
 * How a studio photo fills its box: cropped to cover it, fitted whole inside it, or stretched to
 * its exact size. Saved configs store the name.
 */
enum class StudioScaleType {
    CENTER_CROP,
    FIT_CENTER,
    FIT_XY
}
