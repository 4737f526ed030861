/*
 * Serializable sheet layout: a grid of rows by cols labels, each sized in inches.
 */
package com.garrenex.printer.model

import java.io.Serializable

data class LabelSheetTemplate(
    val id: Int,
    val title: String,
    val description: String,
    val rows: Int,
    val cols: Int,
    val labelWidthInch: Float,
    val labelHeightInch: Float
) : Serializable
