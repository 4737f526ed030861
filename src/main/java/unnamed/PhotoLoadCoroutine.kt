package unnamed

import android.graphics.BitmapFactory
import android.net.Uri
import com.weldevex.nilesh.printfromanywhere.R
import com.garrenex.printer.photos.ActivityCalendarStudio
import com.garrenex.printer.photos.ActivityMultiPhotoStudio
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Decoding runs on IO; a stream that won't open or can't be decoded gives null and shows the
 * failure toast.
 */
private suspend fun ActivityCalendarStudio.loadCalendarPhoto(uri: Uri, month: Int, year: Int) {
    val bitmap = withContext(Dispatchers.IO) {
        contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
    }

    if (bitmap != null) {
        // A negative cellIndex is placed into cell 0.
        placeBitmap(month, year, cellIndex.coerceAtLeast(0), bitmap)
    } else {
        showToastRes(R.string.msg_failed_load_photo)
    }
}

private suspend fun ActivityMultiPhotoStudio.loadMultiPhotos(uris: List<Uri>) {
    uris.forEachIndexed { index, uri ->
        // only the first 12 slots are filled
        if (index >= 12) return@forEachIndexed
        val bitmap = withContext(Dispatchers.IO) {
            contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        }
        // A failed decode leaves that slot's earlier bitmap, preview and state untouched.
        if (bitmap != null) {
            bitmaps[index] = bitmap
            previews[index] = bitmap
            states[index] = adjustments.getOrNull(index)?.copy() ?: ImageAdjustment()
        }
    }
    // Slot 0 is selected only when some slot holds a bitmap; otherwise -1 means no selection.
    if (bitmaps.any { it != null }) {
        selectedSlot = 0
        binding.toolbar.selectToolById("adjust")
        refreshGrid()
        updateCounts()
        updateActions()
    } else {
        selectedSlot = -1
        refreshGrid()
        updateCounts()
        updateActions()
    }
}
