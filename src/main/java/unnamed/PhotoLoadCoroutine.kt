/*
 * Decodes picked photo uris off the main thread and hands the bitmaps to whichever studio screen
 * launched the job. invoke keeps only the Uri entries and dispatches on the studio's type: the
 * multi-photo studio fills slots from startSlot, the custom print studio adds every photo to its
 * canvas, and the calendar studio uses only the first uri, for the cell given by startSlot. Each
 * decode runs on Dispatchers.IO, and its result is applied after withContext returns. A failed
 * decode shows a toast while the remaining uris still load.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import android.graphics.BitmapFactory
import android.net.Uri
import com.weldevex.nilesh.printfromanywhere.R
import com.garrenex.printer.photos.ActivityCalendarStudio
import com.garrenex.printer.photos.ActivityCustomPrintStudio
import com.garrenex.printer.photos.ActivityMultiPhotoStudio
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads picked photos into the collage studio, launched in its lifecycle scope: the uris fill the
 * slots from startSlot on (at most up to slot 11).
 */
class PhotoLoadCoroutine @JvmOverloads constructor(
    private val uris: List<*>,
    private val studio: Any,
    completion: Continuation<*>?,
    private val startSlot: Int = 0
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    /**
     * The body runs as a suspend lambda started directly on the given continuation, so the call
     * returns either the result or the suspension marker.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        suspend {
            // Entries that are not Uri are dropped, so an empty or mixed list is not an error.
            val picked = uris.filterIsInstance<Uri>()
            // A studio of any other type leaves the job doing nothing.
            when (studio) {
                is ActivityMultiPhotoStudio -> studio.loadMultiPhotos(picked, startSlot)
                is ActivityCustomPrintStudio -> studio.loadCanvasPhotos(picked)
                is ActivityCalendarStudio -> picked.firstOrNull()?.let { studio.loadCalendarPhoto(it, studio.month, studio.year, startSlot) }
            }
        }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}

/** Adds each decodable photo to the custom print canvas, then refreshes the strip and title. */
private suspend fun ActivityCustomPrintStudio.loadCanvasPhotos(uris: List<Uri>) {
    // Counting successes means the refresh and unsaved marking happen once, and not at all when
    // every decode failed.
    var added = 0
    for (uri in uris) {
        val bitmap = withContext(Dispatchers.IO) { decodeStudioPhoto(this@loadCanvasPhotos, uri) }
        if (bitmap == null) {
            showToastRes(R.string.msg_failed_load_photo)
            continue
        }
        binding.cvCanvas.addBitmap(bitmap)
        added++
    }
    if (added > 0) {
        refreshCanvas()
        refreshThumbnails()
        markUnsaved()
    }
}

private suspend fun ActivityCalendarStudio.loadCalendarPhoto(uri: Uri, month: Int, year: Int, cellIndex: Int) {
    val bitmap = withContext(Dispatchers.IO) { decodeStudioPhoto(this@loadCalendarPhoto, uri) }

    if (bitmap != null) {
        // A negative cell index is raised to 0.
        placeBitmap(month, year, cellIndex.coerceAtLeast(0), bitmap)
    } else {
        showToastRes(R.string.msg_failed_load_photo)
    }
}

private suspend fun ActivityMultiPhotoStudio.loadMultiPhotos(uris: List<Uri>, startSlot: Int) {
    // Uris past slot 11 are skipped rather than wrapped; startSlot 10 with three uris fills slots
    // 10 and 11 and drops the third.
    uris.forEachIndexed { offset, uri ->
        val index = startSlot + offset
        // only the first 12 slots are filled
        if (index >= 12) return@forEachIndexed
        val bitmap = withContext(Dispatchers.IO) { decodeStudioPhoto(this@loadMultiPhotos, uri) }
        if (bitmap != null) {
            slotBitmaps[index] = bitmap
            // The same bitmap goes into both the slot and the original store, and the slot's
            // adjustments are reset to a fresh ImageAdjustment.
            originalBitmaps[index] = bitmap
            slotSettings[index] = ImageAdjustment()
            markDirty()
        } else {
            showToastRes(R.string.msg_failed_load_photo)
        }
    }
    // The first loaded slot is selected only when some slot holds a bitmap; otherwise -1 means no
    // selection.
    if (slotBitmaps.any { it != null }) {
        // The check covers every slot, not only new ones, so selectedSlot becomes startSlot even
        // when that slot's own decode failed.
        selectedSlot = startSlot
        binding.bottomToolbarMultiPhoto.selectToolById("adjust")
        redrawPreview()
        updateTitle()
        updateSlotControls()
    } else {
        selectedSlot = -1
        redrawPreview()
        updateTitle()
        updateSlotControls()
    }
}

/**
 * Lets each studio show a toast through FileTypeUtils with itself as the context.
 */
private fun android.content.Context.showToastRes(res: Int) = FileTypeUtils.showToastRes(this, res)
