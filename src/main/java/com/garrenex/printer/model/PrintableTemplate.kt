package com.garrenex.printer.model

import java.io.Serializable

/**
 * A single printable template with its name and description.
 */
data class PrintableTemplate(
    val id: String,
    val name: String,
    val description: String,
) : Serializable
