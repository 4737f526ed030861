/*
 * Holds a fixed, ordered list of countries for the fax picker and picks a default from the device
 * locale. The list is built once with the object and returned as it is, so every caller gets the
 * same instance. United States is first because getDefaultCountry falls back to index 0.
 */
package com.garrenex.printer.fax.model

import java.util.Locale

/**
 * The countries offered by the fax country picker.
 */
object CountryCodeRepository {

    /**
     * United States and Canada share +1, so a dial code alone does not identify a country; the
     * default is matched by ISO code.
     */
    private val countries = listOf(
        CountryCode("United States", "US", "+1", "\uD83C\uDDFA\uD83C\uDDF8"),
        CountryCode("Canada", "CA", "+1", "\uD83C\uDDE8\uD83C\uDDE6"),
        CountryCode("United Kingdom", "GB", "+44", "\uD83C\uDDEC\uD83C\uDDE7"),
        CountryCode("Australia", "AU", "+61", "\uD83C\uDDE6\uD83C\uDDFA"),
        CountryCode("India", "IN", "+91", "\uD83C\uDDEE\uD83C\uDDF3"),
        CountryCode("Germany", "DE", "+49", "\uD83C\uDDE9\uD83C\uDDEA"),
        CountryCode("France", "FR", "+33", "\uD83C\uDDEB\uD83C\uDDF7"),
        CountryCode("Italy", "IT", "+39", "\uD83C\uDDEE\uD83C\uDDF9"),
        CountryCode("Spain", "ES", "+34", "\uD83C\uDDEA\uD83C\uDDF8"),
        CountryCode("Mexico", "MX", "+52", "\uD83C\uDDF2\uD83C\uDDFD"),
        CountryCode("Brazil", "BR", "+55", "\uD83C\uDDE7\uD83C\uDDF7"),
        CountryCode("Japan", "JP", "+81", "\uD83C\uDDEF\uD83C\uDDF5"),
        CountryCode("Indonesia", "ID", "+62", "\uD83C\uDDEE\uD83C\uDDE9"),
        CountryCode("Portugal", "PT", "+351", "\uD83C\uDDF5\uD83C\uDDF9"),
        CountryCode("South Africa", "ZA", "+27", "\uD83C\uDDFF\uD83C\uDDE6"),
        CountryCode("United Arab Emirates", "AE", "+971", "\uD83C\uDDE6\uD83C\uDDEA")
    )

    @JvmStatic
    fun getCountries(): List<CountryCode> = countries

    /** The country of the device locale when it is in the list, else the United States. */
    @JvmStatic
    fun getDefaultCountry(): CountryCode {
        val iso = Locale.getDefault().country
        // Matching ignores case. For example, a German locale gives "DE" and Germany, while a
        // locale country that is not listed, such as "NZ", gives United States.
        return countries.firstOrNull { it.isoCode.equals(iso, ignoreCase = true) } ?: countries[0]
    }
}
