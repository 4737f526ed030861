/*
 * A tap on a guide entry, passing the PFAGuide item that was tapped.
 */
package com.garrenex.printer.listener

import com.garrenex.printer.model.PFAGuide

interface PFAGuideClickListener {
    fun onGuideClick(dataItem: PFAGuide)
}
