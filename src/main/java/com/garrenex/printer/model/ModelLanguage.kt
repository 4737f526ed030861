/*
 * Pairs a language code with its display name and builds the fixed list of languages on offer.
 * getLanguages reads each name from string resources through the given Context, so the names
 * follow the app's current locale. Each call returns a new list in the same fixed order.
 */
package com.garrenex.printer.model

import android.content.Context

import com.weldevex.nilesh.printfromanywhere.R

import java.util.ArrayList
import java.util.Objects

/**
 * As a data class, equality and hashing use both the code and the name.
 */
public data class ModelLanguage(val code: String, val name: String) {

    companion object {
        /**
         * Builds a fresh ArrayList of ten entries, with English first and Italian last, so callers
         * can change their copy without affecting later calls; requireNonNull throws a
         * NullPointerException only if getString yields null.
         */
        fun getLanguages(context: Context): ArrayList<ModelLanguage> {
            val languages = ArrayList<ModelLanguage>()
            languages.add(
                ModelLanguage(
                    "en",
                    Objects.requireNonNull(context.getString(R.string.lang_english))
                )
            )
            languages.add(
                ModelLanguage(
                    "hi",
                    Objects.requireNonNull(context.getString(R.string.lang_hindi))
                )
            )
            languages.add(
                ModelLanguage(
                    "es",
                    Objects.requireNonNull(context.getString(R.string.lang_spanish))
                )
            )
            languages.add(
                ModelLanguage(
                    "fr",
                    Objects.requireNonNull(context.getString(R.string.lang_french))
                )
            )
            languages.add(
                ModelLanguage(
                    "de",
                    Objects.requireNonNull(context.getString(R.string.lang_german))
                )
            )
            languages.add(
                ModelLanguage(
                    "pt",
                    Objects.requireNonNull(context.getString(R.string.lang_portuguese))
                )
            )
            languages.add(
                ModelLanguage(
                    "ar",
                    Objects.requireNonNull(context.getString(R.string.lang_arabic))
                )
            )
            languages.add(
                ModelLanguage(
                    "ja",
                    Objects.requireNonNull(context.getString(R.string.lang_japanese))
                )
            )
            // Indonesian uses "in", the legacy code that Java's Locale has long used for that
            // language, rather than "id".
            languages.add(
                ModelLanguage(
                    "in",
                    Objects.requireNonNull(context.getString(R.string.lang_indonesian))
                )
            )
            languages.add(
                ModelLanguage(
                    "it",
                    Objects.requireNonNull(context.getString(R.string.lang_italian))
                )
            )
            return languages
        }
    }
}
