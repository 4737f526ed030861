/*
 * A single close callback, passed the PFADialogDetailMultiple that raised it.
 */
package com.garrenex.printer.listener

import com.garrenex.printer.dialog.PFADialogDetailMultiple

interface PFADialogDetailMultipleListener {
    fun onCloseClick(dialog: PFADialogDetailMultiple)
}
