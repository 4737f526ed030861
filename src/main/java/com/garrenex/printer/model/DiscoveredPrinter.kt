/*
 * Value holding a printer's name, IP and port, defaulting to port 9100 and online.
 */
package com.garrenex.printer.model

data class DiscoveredPrinter(
    val name: String,
    val ip: String,
    val port: Int = 9100,
    val type: String = "Wi-Fi Network",
    val brand: String = "Generic Printer",
    val isOnline: Boolean = true
)
