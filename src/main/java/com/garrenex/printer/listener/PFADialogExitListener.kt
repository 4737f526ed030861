/*
 * Exit, no and rate-us callbacks, each passed the PFADialogExit that raised them.
 */
package com.garrenex.printer.listener

import com.garrenex.printer.dialog.PFADialogExit

interface PFADialogExitListener {
    fun onExitClick(dialog: PFADialogExit)
    fun onNoClick(dialog: PFADialogExit)
    fun onRateUsClick(dialog: PFADialogExit)
}
