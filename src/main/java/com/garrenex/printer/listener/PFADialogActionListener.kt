/*
 * Callbacks for the five buttons of a PFADialogAction, each passed the dialog that raised it.
 */
package com.garrenex.printer.listener

import com.garrenex.printer.dialog.PFADialogAction

interface PFADialogActionListener {
    fun onPrintClick(dialog: PFADialogAction)
    fun onDirectoryClick(dialog: PFADialogAction)
    fun onShareClick(dialog: PFADialogAction)
    fun onPreviewClick(dialog: PFADialogAction)
    fun onCloseClick(dialog: PFADialogAction)
}
