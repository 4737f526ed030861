package com.garrenex.printer.notification

import android.content.Context
import com.garrenex.printer.premium.isPremiumUser

/**
 * Pro features of the notification workers. Pro is the premium flag a completed purchase sets
 * (ExtensionPremium); nothing else turns it on.
 */
object LicenseManager {

    @JvmStatic
    fun isPro(context: Context): Boolean = context.isPremiumUser()

    /** New-file print suggestions are a Pro feature. */
    @JvmStatic
    fun isPredictiveSuggestionsEnabled(context: Context): Boolean = isPro(context)
}
