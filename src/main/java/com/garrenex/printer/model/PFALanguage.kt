/*
 * Describes one selectable app language as a code, a display title, an icon drawable and a
 * selected flag, and builds the menu of eight such entries. getAllLanguage compares the given code
 * with each entry's code to decide which entry is marked as selected. The codes and titles come
 * from PFAConfig constants.
 */
package com.garrenex.printer.model

import com.garrenex.printer.utility.PFAConfig.LANGUAGE_ARABIC
import com.garrenex.printer.utility.PFAConfig.LANGUAGE_DUTCH
import com.garrenex.printer.utility.PFAConfig.LANGUAGE_ENGLISH
import com.garrenex.printer.utility.PFAConfig.LANGUAGE_FRENCH
import com.garrenex.printer.utility.PFAConfig.LANGUAGE_GERMANY
import com.garrenex.printer.utility.PFAConfig.LANGUAGE_HINDI
import com.garrenex.printer.utility.PFAConfig.LANGUAGE_RUSSIA
import com.garrenex.printer.utility.PFAConfig.LANGUAGE_SPANISH
import com.garrenex.printer.utility.PFAConfig.LANGUAGE_TITLE_ARABIC
import com.garrenex.printer.utility.PFAConfig.LANGUAGE_TITLE_DUTCH
import com.garrenex.printer.utility.PFAConfig.LANGUAGE_TITLE_ENGLISH
import com.garrenex.printer.utility.PFAConfig.LANGUAGE_TITLE_FRENCH
import com.garrenex.printer.utility.PFAConfig.LANGUAGE_TITLE_GERMANY
import com.garrenex.printer.utility.PFAConfig.LANGUAGE_TITLE_HINDI
import com.garrenex.printer.utility.PFAConfig.LANGUAGE_TITLE_RUSSIA
import com.garrenex.printer.utility.PFAConfig.LANGUAGE_TITLE_SPANISH
import com.garrenex.printfromanywhere.R

/**
 * Every parameter has a default, so PFALanguage() yields an unselected English entry. As a data
 * class, equality compares all four fields, including selected.
 */
data class PFALanguage(val language:String = LANGUAGE_ENGLISH, val title:String = LANGUAGE_TITLE_ENGLISH, val iconRes:Int = R.drawable.lang_en, var selected:Boolean = false ){

    companion object {
        /**
         * Builds a fresh list in a fixed order, English first and Dutch last, setting selected by
         * exact string equality with lang. For example, getAllLanguage(LANGUAGE_FRENCH) marks the
         * French entry at index 1. A code that matches none of the eight constants leaves every
         * entry unselected, and omitting lang selects English.
         */
        fun getAllLanguage(lang:String = LANGUAGE_ENGLISH):ArrayList<PFALanguage> {
            val languages = ArrayList<PFALanguage>()
            languages.add(PFALanguage(LANGUAGE_ENGLISH,  LANGUAGE_TITLE_ENGLISH, R.drawable.lang_en, lang == LANGUAGE_ENGLISH))
            languages.add(PFALanguage(LANGUAGE_FRENCH,   LANGUAGE_TITLE_FRENCH, R.drawable.lang_fr, lang == LANGUAGE_FRENCH))
            languages.add(PFALanguage(LANGUAGE_HINDI,    LANGUAGE_TITLE_HINDI, R.drawable.lang_hi, lang == LANGUAGE_HINDI))
            languages.add(PFALanguage(LANGUAGE_SPANISH,  LANGUAGE_TITLE_SPANISH, R.drawable.lang_es, lang == LANGUAGE_SPANISH))
            languages.add(PFALanguage(LANGUAGE_RUSSIA,   LANGUAGE_TITLE_RUSSIA, R.drawable.lang_ru, lang == LANGUAGE_RUSSIA))
            languages.add(PFALanguage(LANGUAGE_GERMANY,  LANGUAGE_TITLE_GERMANY, R.drawable.lang_de, lang == LANGUAGE_GERMANY))
            languages.add(PFALanguage(LANGUAGE_ARABIC,   LANGUAGE_TITLE_ARABIC, R.drawable.lang_ar, lang == LANGUAGE_ARABIC))
            languages.add(PFALanguage(LANGUAGE_DUTCH,    LANGUAGE_TITLE_DUTCH, R.drawable.lang_nl, lang == LANGUAGE_DUTCH))
            // Because selected is a var, callers can change it on the returned items without
            // rebuilding the list.
            return languages
        }
    }
}
