/*
 * Serializable photo grid layout, identified by id, with rows by cols cells.
 */
package com.garrenex.printer.model

import java.io.Serializable

data class PhotoLayoutOption(
    val id: Int,
    val rows: Int,
    val cols: Int
) : Serializable
