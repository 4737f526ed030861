/*
 * Prints one picture as a one-page item: any page index gets the asset's bitmap, and the CENTER
 * placements size it from the asset's size on paper, not from its pixels.
 */
package com.garrenex.printer.utility.printutlis.model

import android.content.Context
import android.graphics.Bitmap
import android.print.PrintAttributes
import com.garrenex.printer.utility.printutlis.model.asset.PFAImageAsset

/**
 * One picture printed on one page of the given paper size.
 */
class PFAImagePrintItem(
    mediaSize: PrintAttributes.MediaSize?,
    margins: PrintAttributes.Margins?,
    scaleType: ScaleType?,
    val asset: PFAImageAsset
) : PFAPrintItem(mediaSize, margins, scaleType) {

    override fun getPageCount(context: Context): Int = 1

    override fun getPageBitmap(context: Context, index: Int): Bitmap? = asset.bitmap

    /**
     * The bitmap is ignored, so a 4 × 6 inch asset gives 288 × 432 points whatever its pixel
     * count.
     */
    override fun getContentSize(context: Context, bitmap: Bitmap): Pair<Float, Float> {
        return Pair(asset.widthInPoints(), asset.heightInPoints())
    }
}
