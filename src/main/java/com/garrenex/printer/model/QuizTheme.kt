package com.garrenex.printer.model

import android.graphics.Color

/**
 * Colour theme of the quiz sheet: background of the question cards and the accent for headings
 * and answer highlights.
 */
enum class QuizTheme(val displayName: String, val cardBg: Int, val accentColor: Int) {
    MINIMAL_ACADEMIC("Minimal Academic", Color.parseColor("#FFFFFF"), Color.parseColor("#1E3A8A")),
    CLASSIC_INK("Classic Ink", Color.parseColor("#FAFAF7"), Color.parseColor("#111827")),
    OCEAN_BREEZE("Ocean Breeze", Color.parseColor("#F0F9FF"), Color.parseColor("#0369A1")),
    MIDNIGHT("Midnight", Color.parseColor("#0F172A"), Color.parseColor("#F59E0B"))
}
