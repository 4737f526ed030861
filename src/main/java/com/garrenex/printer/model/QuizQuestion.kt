/*
 * Serializable quiz question record in which every field has a default, so it can be built with no
 * arguments. It keeps an option index, an answer text and a list of matching pairs side by side,
 * next to a type field. correctAnswerIndex is a plain Int with no range tie to options.
 */
package com.garrenex.printer.model

import java.io.Serializable

data class QuizQuestion(
    val id: String = "",
    val topic: String = "General Knowledge",
    val difficulty: String = "Medium",
    var questionText: String = "",
    var options: List<String> = emptyList(),
    var correctAnswerIndex: Int = 0,
    var type: QuizQuestionType = QuizQuestionType.MCQ,
    var correctAnswerText: String = "",
    var explanation: String = "",
    var points: Int = 1,
    var matchingPairs: List<QuizMatchingPair> = emptyList(),
    var region: String = "GLOBAL",
    var standardLevel: String = "GENERAL"
) : Serializable
