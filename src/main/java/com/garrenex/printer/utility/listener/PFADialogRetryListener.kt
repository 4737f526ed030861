/*
 * Receives the retry or cancel choice of a PFADialogRetry with that dialog.
 */
package com.garrenex.printer.utility.listener

import com.garrenex.printer.utility.dialog.PFADialogRetry

interface PFADialogRetryListener {
  fun onRetryClick(dialog: PFADialogRetry)
  fun onCancelClick(dialog: PFADialogRetry)
}
