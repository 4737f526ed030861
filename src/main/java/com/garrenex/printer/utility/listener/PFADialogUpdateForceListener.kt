/*
 * Receives the update-now, exit and contact choices of a PFADialogUpdateForce, each passing back
 * that dialog.
 */
package com.garrenex.printer.utility.listener

import com.garrenex.printer.utility.dialog.PFADialogUpdateForce

interface PFADialogUpdateForceListener {
  fun onUpdateNowClick(dialog: PFADialogUpdateForce)
  fun onExitClick(dialog: PFADialogUpdateForce)
  fun onContactClick(dialog: PFADialogUpdateForce)
}
