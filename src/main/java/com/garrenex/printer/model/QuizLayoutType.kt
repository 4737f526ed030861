package com.garrenex.printer.model

/**
 * Page style of the quiz sheet.
 */
enum class QuizLayoutType {
    EXAM_PAPER
}
