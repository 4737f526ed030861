/*
 * Delete and cancel callbacks, each passed the PFADialogDelete that raised them.
 */
package com.garrenex.printer.listener

import com.garrenex.printer.dialog.PFADialogDelete

interface PFADialogDeleteListener {
    fun onDeleteClick(dialog: PFADialogDelete)
    fun onCancelClick(dialog: PFADialogDelete)
}
