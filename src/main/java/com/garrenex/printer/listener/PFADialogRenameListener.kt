/*
 * PFADialogRename calls these after hiding the keyboard, and name is the field's untrimmed text.
 */
package com.garrenex.printer.listener

import com.garrenex.printer.dialog.PFADialogRename

interface PFADialogRenameListener {
    fun onRenameClick(name: String, dialog: PFADialogRename)
    fun onCancelClick(dialog: PFADialogRename)
}
