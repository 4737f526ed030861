package com.garrenex.printer.model

/**
 * Curriculum region of a quiz; code matches the "region" field of the bundled questions.
 */
enum class QuizRegion(val code: String, val displayName: String) {
    NORTH_AMERICA("NA", "North America"),
    UNITED_KINGDOM("UK", "United Kingdom"),
    INDIA("IN", "India"),
    AUSTRALIA("AU", "Australia")
}
