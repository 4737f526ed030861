/*
 * A tap on a path entry, passing the PFAPath and its position.
 */
package com.garrenex.printer.listener

import com.garrenex.printer.model.PFAPath

interface PFAPathClickListener {
    fun onPathClick(path: PFAPath, position: Int)
}
