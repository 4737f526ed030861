/*
 * Names the shared preferences file and its keys; the file name ends with BASE_VERSION, so
 * changing that value starts a fresh file.
 */
package com.garrenex.printer.utility.adUtil

object PFAConstant {
    const val BASE_VERSION: String = "50220"
    const val BASE_PFA: String = "BasePFAVersion"
    const val KEY_BASE_VERSION: String = "BaseVersionKey"
    const val KEY_IMPRESSION_COUNT: String = "AdImpressionCount"
    const val SETTING_PREFERENCE: String =
        "PrintFromAnywhere$BASE_VERSION"
}
