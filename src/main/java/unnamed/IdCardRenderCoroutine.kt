/*
 * Renders the ID card sheet preview off the main thread and swaps it into the activity's preview
 * image. IdCardRenderCoroutine holds the settings and, when invoked, forwards them to
 * renderIdCardPreview. That function builds the bitmap, stores and shows it, then recycles the
 * bitmap it replaced.
 */
package unnamed

import com.garrenex.printer.pdftools.ActivityIdCardPrint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Renders the sheet preview for the current settings (started by ActivityIdCardPrint.updateSheet). */
class IdCardRenderCoroutine(
    private val activity: ActivityIdCardPrint,
    private val frontFile: File?,
    private val backFile: File?,
    private val useA4: Boolean,
    private val isVertical: Boolean,
    private val showCutGuides: Boolean,
    private val bwCopy: Boolean,
    private val scale: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Arguments are passed by position, so bwCopy lands in isBlackWhite, useA4 in mRefreshCardUi
     * and scale in scaleX; reordering either list changes their meaning.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        renderIdCardPreview(activity, frontFile, backFile, bwCopy, useA4, isVertical, showCutGuides, scale)
}

suspend fun renderIdCardPreview(
    self: ActivityIdCardPrint,
    mLastSideApplied: File?,
    selectedActiveLocalLayer: File?,
    isBlackWhite: Boolean,
    mRefreshCardUi: Boolean,
    mSkipOutputModification: Boolean,
    bScaleWidth: Boolean,
    scaleX: Float,
) {
    // Only the rendering runs on IO. The rest resumes in the caller's context, which must be the
    // main thread because it touches views.
    val renderedBitmap = withContext(Dispatchers.IO) {
        IdCardRenderer(
            isBlackWhite,
            self,
            mLastSideApplied,
            selectedActiveLocalLayer,
            mRefreshCardUi,
            mSkipOutputModification,
            bScaleWidth,
            scaleX
        )
    }

    val previous = self.previewBitmap
    self.previewBitmap = renderedBitmap

    val b = self.binding
    // The view switches to the new bitmap before the old one is recycled, so it never draws a
    // recycled bitmap.
    b.imagePreview.setImageBitmap(renderedBitmap)

    // recycle the replaced bitmap if different and not recycled already
    if (previous != null && previous !== renderedBitmap) {
        if (!previous.isRecycled) {
            previous.recycle()
        }
    }
}
