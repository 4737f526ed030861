/*
 * Lists six question kinds, each carrying a readable label in displayName, in ordinal order.
 */
package com.garrenex.printer.model

/**
 * Kind of quiz question.
 */
enum class QuizQuestionType(val displayName: String) {
    MCQ("Multiple Choice"),
    TRUE_FALSE("True / False"),
    FILL_BLANKS("Fill in the Blanks"),
    SHORT_ANSWER("Short Answer"),
    MATCHING("Matching"),
    MATH_DRILL("Math Drill")
}
