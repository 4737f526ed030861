package com.garrenex.printer.model

/**
 * School level of a quiz; name() matches the "standardLevel" field of the bundled questions.
 */
enum class QuizStandardLevel(val displayName: String) {
    ELEMENTARY("Elementary"),
    MIDDLE("Middle School"),
    HIGH("High School"),
    COLLEGE("College")
}
