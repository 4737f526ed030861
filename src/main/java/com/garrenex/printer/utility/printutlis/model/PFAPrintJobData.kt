package com.garrenex.printer.utility.printutlis.model

import android.content.Context
import android.print.PrintAttributes

/**
 * A print job: its name, the options the print dialog opens with, and one print item per paper
 * size. The item given first is used when the chosen paper has no item of its own.
 */
class PFAPrintJobData(val context: Context, defaultItem: PFAPrintItem) {
    var jobName: String? = null
    var printDialogOptions: PrintAttributes? = null
    val printItems: ArrayList<PFAPrintItem> = arrayListOf(defaultItem)

    fun addPrintItem(printItem: PFAPrintItem) {
        printItems.add(printItem)
    }

    /**
     * The item made for this paper: same id, or same size in either orientation.
     */
    fun getPrintItem(mediaSize: PrintAttributes.MediaSize?): PFAPrintItem {
        if (mediaSize != null) {
            printItems.firstOrNull { it.mediaSize?.id == mediaSize.id }?.let { return it }
            printItems.firstOrNull {
                val size = it.mediaSize ?: return@firstOrNull false
                (size.widthMils == mediaSize.widthMils && size.heightMils == mediaSize.heightMils) ||
                        (size.widthMils == mediaSize.heightMils && size.heightMils == mediaSize.widthMils)
            }?.let { return it }
        }
        return printItems[0]
    }
}
