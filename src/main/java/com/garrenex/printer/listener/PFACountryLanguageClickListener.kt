package com.garrenex.printer.listener

import com.garrenex.printer.model.PFACountryLanguage

/**
 * Tap on a country or language row, with the row's item and position.
 */
interface PFACountryLanguageClickListener {
    fun onClick(countryLanguage: PFACountryLanguage, position: Int)
}
