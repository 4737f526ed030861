/*
 * Holds one ad unit's name, key and stop flag, each with a default value.
 */
package com.garrenex.printer.utility.adUtil.model

open class PFAAdUnit(
    val name: String = "",
    val key: String = "",
    val stop: Boolean = false
)
