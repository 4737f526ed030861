package unnamed

import com.garrenex.printer.pdftools.ActivityIdCardPrint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun renderIdCardPreview(
    self: ActivityIdCardPrint,
    mLastSideApplied: File,
    selectedActiveLocalLayer: File,
    isBlackWhite: Boolean,
    mRefreshCardUi: Boolean,
    mSkipOutputModification: Boolean,
    bScaleWidth: Boolean,
    scaleX: Float,
) {
    // Only the render runs on IO; the view update below runs on the caller's dispatcher, which
    // must be the main thread.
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
    b.imagePreview.setImageBitmap(renderedBitmap)

    // recycle the replaced bitmap if different and not recycled already
    if (previous != null && previous !== renderedBitmap) {
        if (!previous.isRecycled) {
            previous.recycle()
        }
    }
}
