/*
 * Zeroes all four ad impression counters, regular, back, start and start-back, in one call on any
 * Context; the splash calls it once per launch, before loading ads.
 */
package com.garrenex.printer.activity

import android.content.Context
import com.garrenex.printer.utility.adUtil.resetImpression
import com.garrenex.printer.utility.adUtil.resetImpressionBack
import com.garrenex.printer.utility.adUtil.resetStartImpression
import com.garrenex.printer.utility.adUtil.resetStartImpressionBack

internal fun Context.resetCounter() {
    this.resetImpression()
    this.resetImpressionBack()
    this.resetStartImpression()
    this.resetStartImpressionBack()
}
