package com.garrenex.printer.model

import java.io.Serializable

/**
 * Header fields of an exam paper (institution details, exam parameters).
 */
data class QuizExamHeader(
    var institutionName: String = "",
    var examTitle: String = "Examination Worksheet",
    var subject: String = "General Knowledge",
    var gradeOrClass: String = "",
    var timeAllowed: String = "45 Mins",
    var maxMarks: String = "50",
    var instructions: String = "Answer all questions. Write clearly.",
    var isEnabled: Boolean = true
) : Serializable
