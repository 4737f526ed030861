/*
 * Callbacks for a PFADialogOpenAs: five choices (image, music, text, video and other) and close,
 * each passed that dialog.
 */
package com.garrenex.printer.listener

import com.garrenex.printer.dialog.PFADialogOpenAs

interface PFADialogOpenAsListener {
    fun onImageClick(dialog: PFADialogOpenAs)
    fun onMusicClick(dialog: PFADialogOpenAs)
    fun onTextClick(dialog: PFADialogOpenAs)
    fun onVideoClick(dialog: PFADialogOpenAs)
    fun onOtherClick(dialog: PFADialogOpenAs)
    fun onCloseClick(dialog: PFADialogOpenAs)
}
