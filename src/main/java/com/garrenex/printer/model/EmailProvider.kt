/*
 * Email provider entry; its letter defaults to the title's uppercased first character, or E when
 * the title is empty.
 */
package com.garrenex.printer.model

data class EmailProvider(
    val title: String,
    val url: String,
    val colorHex: String,
    val initialLetter: String = title.firstOrNull()?.toString()?.uppercase() ?: "E",
    val isCustom: Boolean = false
)
