package com.garrenex.printer.utility.listener

/**
 * Called once an interstitial step is over, whether an ad was shown or not.
 */
interface PFAAdCompleteListener {
    fun onAdCompleted()
}
