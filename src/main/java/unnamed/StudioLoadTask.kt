package unnamed

import kotlinx.coroutines.CoroutineScope
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.exifinterface.media.ExifInterface
import com.garrenex.printer.photos.ActivityFrameStudio
import com.garrenex.printer.photos.ActivityLabelStudio
import com.garrenex.printer.photos.ActivityPosterStudio
import com.weldevex.nilesh.printfromanywhere.R
import java.io.File
import java.io.InputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Decodes a photo (a File or a content Uri) off the main thread and puts it into a studio. The
 * constructor takes the photo and the studio in either order; kind picks the studio: 6/7 frame,
 * 8/9 label, 14/15 poster.
 */
class StudioLoadTask(
    private val first: Any,
    private val second: Any,
    completion: Continuation<*>?,
    private val kind: Int
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    private suspend fun run() {
        val studio = if (first is File || first is Uri) second else first
        val source = if (first is File || first is Uri) first else second
        val context = studio as Context
        val bitmap = withContext(Dispatchers.IO) { decodeStudioPhoto(context, source) }
        if (bitmap == null) {
            Toast.makeText(context, R.string.msg_failed_load_photo, Toast.LENGTH_SHORT).show()
            return
        }
        when (studio) {
            is ActivityPosterStudio -> {
                studio.sourceBitmap = bitmap
                studio.transformController.reset()
                studio.updateActionButtons()
                studio.filterAdapter?.updateThumbnails(bitmap, studio.filterMode)
                studio.markDirty()
                studio.renderPreview()
            }
            is ActivityLabelStudio -> {
                studio.sourceBitmap = bitmap
                studio.transformController.reset()
                studio.updateActionsEnabled()
                studio.filterAdapter?.updateThumbnails(bitmap, studio.previewQuality)
                studio.markUnsaved()
                studio.renderLabelPreview()
            }
            is ActivityFrameStudio -> {
                studio.sourceBitmap = bitmap
                studio.transformController.reset()
                studio.updateActionsEnabled()
                studio.filterAdapter?.updateThumbnails(bitmap, studio.sourceMode)
                studio.markUnsaved()
                studio.renderPreview()
            }
        }
    }
}

/** Longest side of a photo loaded into a studio, in pixels. */
private const val MAX_PHOTO_SIDE = 2048

/**
 * Reads a File or content Uri into a bitmap no larger than [MAX_PHOTO_SIDE] on its longest side,
 * turned upright by its EXIF orientation. Null when it cannot be read.
 */
fun decodeStudioPhoto(context: Context, source: Any): Bitmap? {
    fun open(): InputStream? = when (source) {
        is File -> source.inputStream()
        is Uri -> context.contentResolver.openInputStream(source)
        else -> null
    }
    return try {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        open()?.use { BitmapFactory.decodeStream(it, null, bounds) }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_PHOTO_SIDE) sample *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        val bitmap = open()?.use { BitmapFactory.decodeStream(it, null, options) } ?: return null
        val orientation = open()?.use { ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL) }
            ?: ExifInterface.ORIENTATION_NORMAL
        val degrees = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> 0f
        }
        if (degrees == 0f) bitmap
        else Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(degrees) }, true)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * The photo a media-picker result carries: its data Uri, else the "extra_selected_uri" string.
 * Null when the picker was cancelled.
 */
fun pickedPhotoUri(result: ActivityResult): Uri? {
    if (result.resultCode != android.app.Activity.RESULT_OK) return null
    val data = result.data ?: return null
    return data.data ?: data.getStringExtra("extra_selected_uri")?.let { Uri.parse(it) }
}
