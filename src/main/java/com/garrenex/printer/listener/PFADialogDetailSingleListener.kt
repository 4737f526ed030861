/*
 * Callbacks for a PFADialogDetailSingle: a tap on the given PFAFile's path, and close.
 */
package com.garrenex.printer.listener

import com.garrenex.printer.dialog.PFADialogDetailSingle
import com.garrenex.printer.model.PFAFile

interface PFADialogDetailSingleListener {
    fun onPathClick(dialog: PFADialogDetailSingle, file: PFAFile)
    fun onCloseClick(dialog: PFADialogDetailSingle)
}
