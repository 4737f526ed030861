package com.garrenex.printer.fax.model

import java.io.Serializable

/**
 * A dialling country of the fax screens: name, ISO code, dial code ("+44") and flag emoji.
 */
data class CountryCode(
    val countryName: String,
    val isoCode: String,
    val dialCode: String,
    val flagEmoji: String
) : Serializable {

    /** The dial code as shown next to a number, always with a leading "+". */
    val displayDialCode: String
        get() = if (dialCode.startsWith("+")) dialCode else "+$dialCode"
}
