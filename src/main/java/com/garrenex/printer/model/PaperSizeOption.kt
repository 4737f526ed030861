package com.garrenex.printer.model

/**
 * Paper sizes offered by the studios and Print Studio, with the portrait size in centimetres.
 */
enum class PaperSizeOption(val displayName: String, val widthCm: Float, val heightCm: Float) {
    A4("A4", 21.0f, 29.7f),
    LETTER("Letter", 21.59f, 27.94f),
    LEGAL("Legal", 21.59f, 35.56f),
    A5("A5", 14.8f, 21.0f),
    PHOTO_4X6("4x6 Photo", 10.16f, 15.24f),
    PHOTO_5X7("5x7 Photo", 12.7f, 17.78f)
}
