package unnamed

import android.graphics.Bitmap
import com.garrenex.printer.photos.ActivityLabelStudio
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Writes the label sheet as a PDF for ProjectPdfExporter.startPdfGeneration (a suspend
 * (File) -> Boolean), with the photo captured when the export started and the studio's settings.
 */
class LabelPdfTask(
    private val bitmap: Bitmap,
    private val studio: ActivityLabelStudio,
    completion: Continuation<*>?
) : Function2<File, Continuation<Boolean>, Any?> {

    override fun invoke(outputFile: File, completion: Continuation<Boolean>): Any? =
        suspend { save(outputFile) }.startCoroutineUninterceptedOrReturn(completion)

    private fun save(outputFile: File): Boolean = with(studio) {
        val state = transformController.state
        // The gestures move the photo in preview pixels; the PDF renderer reads offsets against a
        // preview 800 px wide, so they are converted with the width of the preview bitmap.
        val previewWidth = renderBitmap?.width?.takeIf { it > 0 } ?: 800
        val toReference = 800f / previewWidth
        LabelRenderer.saveLabelPdf(
            outputFile, bitmap, shapeType, rowCount, columnCount, labelSpacing,
            state.scale, state.offsetX * toReference, state.offsetY * toReference, state.rotation,
            state.flipHorizontal, state.flipVertical,
            borderWidth, borderColor, cornerRadius, pageBgColor,
            pageSize, isLandscape, pageMargin, showRuler, scaleMode, previewQuality
        )
    }
}
