/*
 * Receives the rate-now, later and never choices of a PFADialogRate, each with that dialog.
 */
package com.garrenex.printer.utility.listener

import com.garrenex.printer.utility.dialog.PFADialogRate

interface PFADialogRateListener {
  fun onRateNowClick(dialog: PFADialogRate)
  fun onLaterClick(dialog: PFADialogRate)
  fun onNeverClick(dialog: PFADialogRate)
}
