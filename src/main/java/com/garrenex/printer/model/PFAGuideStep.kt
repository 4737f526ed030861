/*
 * Holds one step's text plus optional note lines; null means none.
 */
package com.garrenex.printer.model

data class PFAGuideStep(val step: String, val note: ArrayList<String>? = null)
