/*
 * Callbacks for a tap and a long press on a PFAFile, with its position.
 */
package com.garrenex.printer.listener

import com.garrenex.printer.model.PFAFile

interface PFACustomFileClickListener {
    fun onCustomFileClick(file: PFAFile, position: Int)
    fun onCustomFileLongClick(file: PFAFile, position: Int)
}
