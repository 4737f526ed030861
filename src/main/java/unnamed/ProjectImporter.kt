package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.garrenex.printer.projects.model.StudioConfigParser
import com.garrenex.printer.projects.model.StudioType
import com.weldevex.nilesh.printfromanywhere.R
import org.json.JSONObject

/**
 * Reads `.pfa` project files that come from outside the app (shared, opened or picked) and saves
 * them as new projects.
 */
object ProjectImporter {

    /** The project in [uri], or null when it is not a readable project file. */
    @JvmStatic
    fun parseProject(context: Context, uri: Uri): ParsedProjectPreview? {
        val entity = try {
            context.contentResolver.openInputStream(uri)?.use { StudioFileCodec.importProject(context, it, null) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: return null
        val images = ArrayList<Bitmap>()
        for (path in StudioConfigParser.parseImagePaths(entity.imagePathsJson)) {
            BitmapFactory.decodeFile(path)?.let { images.add(it) }
        }
        val thumbnail = entity.thumbnailPath?.let { BitmapFactory.decodeFile(it) }
        return ParsedProjectPreview(
            entity.title,
            StudioType.fromKey(entity.studioType),
            entity.configJson,
            thumbnail,
            images,
            images.size,
            paperInfo(entity.configJson)
        )
    }

    /** "A4 · Portrait" from the page size and orientation a config holds; "" when it has none. */
    private fun paperInfo(configJson: String?): String = try {
        val json = JSONObject(configJson ?: "{}")
        val size = json.optString("pageSize").ifEmpty { json.optString("paperSizeName") }
        if (size.isEmpty()) "" else size + " · " + (if (json.optBoolean("isLandscape")) "Landscape" else "Portrait")
    } catch (e: Exception) {
        ""
    }

    /** Saves [preview] as a new project marked as imported; returns its id (0 or less on failure). */
    suspend fun saveImported(context: Context, preview: ParsedProjectPreview): Long {
        val suffix = " (${context.getString(R.string.lbl_imported)})"
        val name = preview.rawTitle ?: ""
        val title = if (!name.endsWith(suffix)) name + suffix else name
        return try {
            StudioProjectRepository(context).saveProject(
                0L,
                preview.studioType,
                title,
                preview.configJson ?: "{}",
                preview.imageBitmaps.filterIsInstance<Bitmap>(),
                preview.thumbBitmap
            )
        } catch (e: Exception) {
            e.printStackTrace()
            -1L
        }
    }

    /** Reads and saves the project in [uri]; -1 when it is not a project file. */
    suspend fun importFromUri(context: Context, uri: Uri): Long {
        val preview = parseProject(context, uri) ?: return -1L
        return saveImported(context, preview)
    }
}
