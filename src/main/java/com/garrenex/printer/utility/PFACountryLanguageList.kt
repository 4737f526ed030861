package com.garrenex.printer.utility

import android.content.Context
import com.garrenex.printer.model.PFACountryLanguage
import com.garrenex.printer.model.PFALanguage
import com.garrenex.printfromanywhere.R
import java.util.Locale

/**
 * The app languages of PFALanguage, each named in the current locale, with its flag. Nothing is
 * selected; the picker marks the saved one.
 */
fun Context.getLanguages(): ArrayList<PFACountryLanguage> {
    val languages = ArrayList<PFACountryLanguage>()
    PFALanguage.getAllLanguage().forEach {
        languages.add(PFACountryLanguage(it.language, Locale(it.language).displayLanguage, it.iconRes))
    }
    return languages
}

/**
 * Every ISO country, named in the current locale and sorted by that name. All rows share one flag
 * placeholder.
 */
fun Context.getCountries(): ArrayList<PFACountryLanguage> {
    val countries = ArrayList<PFACountryLanguage>()
    Locale.getISOCountries().forEach {
        val name = Locale("", it).displayCountry
        if (name.isNotBlank()) {
            countries.add(PFACountryLanguage(it, name, R.drawable.ic_pfa_country))
        }
    }
    countries.sortBy { it.displayName.lowercase(Locale.getDefault()) }
    return countries
}
