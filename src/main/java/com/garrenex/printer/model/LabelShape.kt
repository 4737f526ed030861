/*
 * Immutable, serializable label shape description with a title, description and icon resource id.
 */
package com.garrenex.printer.model

import java.io.Serializable

data class LabelShape(
    val type: LabelShapeType,
    val title: String,
    val description: String,
    val iconRes: Int,
) : Serializable
