/*
 * Retry and cancel callbacks, each passed the PFADialogInternetConnection that raised them.
 */
package com.garrenex.printer.listener

import com.garrenex.printer.dialog.PFADialogInternetConnection

interface PFADialogInternetConnectionListener {
    fun onRetryClick(dialog: PFADialogInternetConnection)
    fun onCancelClick(dialog: PFADialogInternetConnection)
}
