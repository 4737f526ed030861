package com.garrenex.printer.model

import java.io.Serializable

/**
 * A named group of printable templates.
 */
data class PrintableCategory(
    val id: String,
    val name: String,
    val description: String,
    val templates: List<PrintableTemplate>
) : Serializable
