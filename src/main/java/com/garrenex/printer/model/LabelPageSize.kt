package com.garrenex.printer.model

/**
 * Sheet sizes of the studios in PDF points (1/72 inch), portrait. aspectRatio is height over
 * width, so A4 gives 842 / 595 = 1.415.
 */
enum class LabelPageSize(val title: String, val widthPt: Int, val heightPt: Int) {
    A4("A4", 595, 842),
    LETTER("Letter", 612, 792),
    LEGAL("Legal", 612, 1008),
    A5("A5", 420, 595);

    val aspectRatio: Float
        get() = heightPt.toFloat() / widthPt
}
