package com.garrenex.printer.utility.adUtil

/**
 * Outcome of apiCall: connected when online, failed when the user gave up on the retry dialog.
 */
interface NetworkListener {
    fun connected()
    fun failed()
}
