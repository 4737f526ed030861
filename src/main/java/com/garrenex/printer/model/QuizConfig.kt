/*
 * Holds every setting for one generated quiz paper, with a default for each so a no-argument
 * constructor gives a complete config; it is Serializable so it can be passed whole between
 * components.
 */
package com.garrenex.printer.model

import java.io.Serializable

/**
 * All properties are var, so equals and hashCode change if a config is mutated while used as a map
 * key.
 */
data class QuizConfig(
    var title: String = "General Knowledge Quiz",
    var selectedTopics: List<String> = emptyList(),
    var difficulty: String = "All",
    var questionCount: Int = 10,
    var region: QuizRegion = QuizRegion.NORTH_AMERICA,
    var standardLevel: QuizStandardLevel = QuizStandardLevel.MIDDLE,
    var questionType: QuizQuestionType = QuizQuestionType.MCQ,
    var paperLayout: QuizPaperLayout = QuizPaperLayout.SINGLE_COLUMN,
    var examHeader: QuizExamHeader = QuizExamHeader(),
    var setVersion: String = "A",
    var includeHeader: Boolean = true,
    var includeStudentInfo: Boolean = true,
    var includeScoreBox: Boolean = true,
    var layoutType: QuizLayoutType = QuizLayoutType.EXAM_PAPER,
    var theme: QuizTheme = QuizTheme.MINIMAL_ACADEMIC,
    var marginMode: QuizMarginMode = QuizMarginMode.NONE,
    var customQuestions: List<QuizQuestion> = emptyList(),
    var includeAnswerKey: Boolean = true
) : Serializable {
    // Alias of region
    var country: QuizRegion
        get() = region
        set(value) {
            // country has no backing field of its own, so equals, copy and toString see its value
            // only through region.
            region = value
        }
}
