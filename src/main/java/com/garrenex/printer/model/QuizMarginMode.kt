package com.garrenex.printer.model

/**
 * Margin guides of the quiz sheet.
 */
enum class QuizMarginMode {
    NONE
}
