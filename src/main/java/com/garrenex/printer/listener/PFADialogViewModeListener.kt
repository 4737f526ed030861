/*
 * Positive passes the checked name, tile and type choices, and negative passes only the
 * PFADialogViewMode.
 */
package com.garrenex.printer.listener

import com.garrenex.printer.dialog.PFADialogViewMode

interface PFADialogViewModeListener {
    fun onPositiveClick(dialog: PFADialogViewMode, checkedName: String, checkedTile: String, checkedType: Boolean)
    fun onNegativeClick(dialog: PFADialogViewMode)
}
