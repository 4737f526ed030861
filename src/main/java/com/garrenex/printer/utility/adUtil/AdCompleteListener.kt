package com.garrenex.printer.utility.adUtil

/**
 * Called once an ad step is over (shown and closed, skipped or failed), so the caller can go on.
 */
interface AdCompleteListener {
    fun onAdCompleted()
}
