package unnamed

import android.graphics.Bitmap
import com.garrenex.printer.editor.ActivityImageEditor
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The image editor's save (kind 4, started by EditorToolbarClickListener's save button): writes the
 * flattened [bitmap] over [imagePath] (PNG for .png, else JPEG), then on Main returns the path to the
 * caller (PrintContinuation kind 9) or shows the error (kind 10).
 */
class EditorTask(
    val imagePath: String,
    val bitmap: Bitmap,
    val editor: ActivityImageEditor,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            withContext(Dispatchers.IO) {
                val file = File(imagePath)
                val png = file.extension.equals("png", ignoreCase = true)
                FileOutputStream(file).use { out ->
                    bitmap.compress(if (png) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 95, out)
                }
            }
            withContext(Dispatchers.Main, PrintContinuation(editor, imagePath, null, 9) as suspend CoroutineScope.() -> Unit)
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main, PrintContinuation(editor, e, null, 10) as suspend CoroutineScope.() -> Unit)
        }
    }
}
