package unnamed

import android.graphics.Bitmap
import com.garrenex.printer.photos.ActivityFrameStudio
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Writes the framed photo as a one-page PDF for ProjectPdfExporter.startPdfGeneration (a suspend
 * (File) -> Boolean), with the photo captured when the export started and the studio's settings.
 */
class FramePdfTask(
    private val studio: ActivityFrameStudio,
    private val bitmap: Bitmap,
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
        FramePdfRenderer.renderFramedPhotoPdf(
            outputFile, bitmap, frameStyle, frameThickness, frameColor, cornerRadius, pageMargin,
            caption, fontStyle, showDate, state.scale, state.offsetX * toReference, state.offsetY * toReference, state.rotation,
            state.flipHorizontal, state.flipVertical, pageColor, pageSize, landscape, rulerVisible,
            scaleMode, sourceMode
        )
    }
}
