package com.garrenex.printer.model

/**
 * One row of the country or language picker: its code (ISO country or language code), the name
 * shown, the flag drawable, and whether it is the picked row.
 */
data class PFACountryLanguage(
    val code: String,
    val displayName: String,
    val resource: Int,
    var isSelected: Boolean = false
)
