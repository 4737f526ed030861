package com.garrenex.printer.model

/**
 * Column layout of the quiz sheet.
 */
enum class QuizPaperLayout {
    SINGLE_COLUMN,
    DOUBLE_COLUMN
}
