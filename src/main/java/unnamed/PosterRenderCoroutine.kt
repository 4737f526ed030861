package unnamed

import com.garrenex.printer.photos.ActivityCustomPrintStudio
import com.garrenex.printer.photos.ActivityMultiPhotoStudio
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Writes a studio page as a PDF for ProjectPdfExporter.startPdfGeneration (a suspend
 * (File) -> Boolean): kind 12 the collage (photos, grid and page settings of the collage studio),
 * kind 5 the custom print sheet (the canvas items on their paper).
 */
class PosterRenderCoroutine(
    private val studio: Any,
    completion: Continuation<*>?,
    private val kind: Int
) : Function2<File, Continuation<Boolean>, Any?> {

    override fun invoke(outputFile: File, completion: Continuation<Boolean>): Any? =
        suspend { save(outputFile) }.startCoroutineUninterceptedOrReturn(completion)

    private fun save(outputFile: File): Boolean = when (studio) {
        is ActivityCustomPrintStudio -> with(studio.binding.cvCanvas) {
            CustomPrintPdfRenderer.render(outputFile, ArrayList(getItems()), paperSizeOption, isLandscape)
        }
        else -> with(studio as ActivityMultiPhotoStudio) {
            PrintLayoutUtils.renderPagesToFile(
                outputFile, ArrayList(slotBitmaps), gridMode, ArrayList(slotSettings), photoSpacing, pageMargin,
                cornerRadius, borderWidth, borderColor, pageBgColor, pageSize, isLandscape
            )
        }
    }
}
