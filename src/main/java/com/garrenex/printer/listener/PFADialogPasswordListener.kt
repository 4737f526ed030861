/*
 * Submit passes the entered text as a nullable String, and close passes only the dialog.
 */
package com.garrenex.printer.listener

import com.garrenex.printer.dialog.PFADialogPassword

interface PFADialogPasswordListener {
    fun onSubmitClick(et: String?, dialog: PFADialogPassword)
    fun onCloseClick(dialog: PFADialogPassword)
}
