/*
 * Receives the write, later and never choices of a PFADialogFeedback, each passing back that
 * dialog.
 */
package com.garrenex.printer.utility.listener

import com.garrenex.printer.utility.dialog.PFADialogFeedback

interface PFADialogFeedbackListener {
  fun onWriteClick(dialog: PFADialogFeedback)
  fun onLaterClick(dialog: PFADialogFeedback)
  fun onNeverClick(dialog: PFADialogFeedback)
}
