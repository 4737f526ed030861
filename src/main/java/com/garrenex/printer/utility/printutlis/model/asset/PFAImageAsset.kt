package com.garrenex.printer.utility.printutlis.model.asset

import android.content.Context
import android.graphics.Bitmap

/**
 * A picture to print with the size it should have on paper, given in [units].
 */
class PFAImageAsset(
    val context: Context,
    val bitmap: Bitmap,
    val units: MeasurementUnits,
    val width: Float,
    val height: Float
) {
    enum class MeasurementUnits { INCHES }

    fun widthInPoints(): Float = when (units) {
        MeasurementUnits.INCHES -> width * 72f
    }

    fun heightInPoints(): Float = when (units) {
        MeasurementUnits.INCHES -> height * 72f
    }
}
