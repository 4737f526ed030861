/*
 * Mutable, serializable frame settings that default to a simple white (#FFFFFF) frame with no
 * caption, a handwriting font and no date.
 */
package com.garrenex.printer.model

import java.io.Serializable

data class FrameConfig(
    var type: FrameType = FrameType.SIMPLE,
    var colorHex: String = "#FFFFFF",
    var captionText: String = "",
    var fontStyle: String = "HANDWRITING",
    var showDate: Boolean = false
) : Serializable
