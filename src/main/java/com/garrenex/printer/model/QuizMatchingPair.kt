/*
 * Serializable pair of left and right texts, held in lists by QuizQuestion's matchingPairs.
 */
package com.garrenex.printer.model

import java.io.Serializable

data class QuizMatchingPair(
    var leftItem: String,
    var rightItem: String
) : Serializable
