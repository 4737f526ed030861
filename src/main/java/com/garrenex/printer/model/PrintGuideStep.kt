/*
 * One guide instruction, plus note lines that are null when absent.
 */
package com.garrenex.printer.model

import java.util.ArrayList

data class PrintGuideStep(
    val step: String,
    val note: ArrayList<String>? = null
)
