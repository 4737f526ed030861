package unnamed

import android.graphics.Bitmap
import com.garrenex.printer.photos.ActivityPosterStudio
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Writes the poster as a PDF of cols × rows tile pages, for ProjectPdfExporter.startPdfGeneration
 * (a suspend (File) -> Boolean). The photo is the one captured when the export started.
 */
class PosterCoroutine(
    private val studio: ActivityPosterStudio,
    private val bitmap: Bitmap,
    private val cols: Int,
    private val rows: Int,
    completion: Continuation<*>?
) : Function2<File, Continuation<Boolean>, Any?> {

    override fun invoke(outputFile: File, completion: Continuation<Boolean>): Any? =
        suspend { studio.renderPosterStage(bitmap, outputFile, cols, rows) }
            .startCoroutineUninterceptedOrReturn(completion)
}

// PfaHelper.renderPosterToFile — poster variant uses transformController + ActivityPosterStudio fields
private suspend fun ActivityPosterStudio.renderPosterStage(
    bitmap: Bitmap,
    outputFile: File,
    tileIdx: Int,
    tileCount: Int,
): Boolean {
    val ctrl = transformController
    return Analytics.renderPosterToFile(
        outputFile, bitmap, tileIdx, tileCount,
        overlap,
        ctrl.state.scale,
        ctrl.state.offsetX, ctrl.state.offsetY,
        ctrl.state.rotation,
        ctrl.state.flipHorizontal, ctrl.state.flipVertical,
        pageBgColor, pageSize, landscape, showRuler, filterMode
    )
}
