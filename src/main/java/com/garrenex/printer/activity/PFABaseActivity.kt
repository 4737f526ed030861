package com.garrenex.printer.activity

/**
 * Base of the PFA screens that load and show their own ads (with the PFAVersion ad units) instead
 * of going through PFAAdLoader.
 */
open class PFABaseActivity : PFAActivityRoot()
