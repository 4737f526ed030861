/*
 * Serializable value tagging a day number with an icon type and optional label.
 */
package com.garrenex.printer.model

import java.io.Serializable

data class DateMarker(
    val dayNumber: Int,
    val iconType: String,
    val label: String = ""
) : Serializable
