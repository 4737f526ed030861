/*
 * Yes passes the checked state along with the dialog, and no passes only the dialog.
 */
package com.garrenex.printer.listener

import com.garrenex.printer.dialog.PFADialogRemember

interface PFADialogRememberListener {
    fun onYesClick(checked: Boolean, dialog: PFADialogRemember)
    fun onNoClick(dialog: PFADialogRemember)
}
