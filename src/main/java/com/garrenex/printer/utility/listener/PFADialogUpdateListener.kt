/*
 * Receives the update or cancel choice of a PFADialogUpdate with that dialog.
 */
package com.garrenex.printer.utility.listener

import com.garrenex.printer.utility.dialog.PFADialogUpdate

interface PFADialogUpdateListener {
  fun onUpdateClick(dialog: PFADialogUpdate)
  fun onCancelClick(dialog: PFADialogUpdate)
}
