/*
 * Names the SharedPreferences file and the keys and default used by the impression counters in
 * this package, and declares three native functions.
 */
package com.garrenex.printer.utility.adUtil

const val BASE_PFA_VERSION = "BasePFAVersion3"
const val BASE_VERSION = "60004"

/**
 * Built from BASE_VERSION, so changing that constant renames the preference file, and values
 * stored under the old name stop being read.
 */
const val SETTING_PREFERENCE = "PFA$BASE_VERSION"

const val KEY_IMPRESSION_COUNT = "AdImpressionCount"
const val KEY_IMPRESSION_BACK_COUNT = "AdImpressionBackCount"

const val KEY_START_IMPRESSION_COUNT = "AdStartImpressionCount"

const val DEFAULT_IMPRESSION_COUNT = 0

const val KEY_START_IMPRESSION_BACK_COUNT = "AdStartImpressionBackCount"

external fun imp_keyword1() : String

external fun imp_keyword2() : String

external fun version_body() : String
