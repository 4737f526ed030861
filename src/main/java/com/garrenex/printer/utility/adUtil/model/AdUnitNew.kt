/*
 * Holds one ad unit's key and a stop flag, both with defaults.
 */
package com.garrenex.printer.utility.adUtil.model

open class AdUnitNew(
    val key: String = "",
    val stop: Boolean = false
)
