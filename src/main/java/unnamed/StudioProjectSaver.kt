/*
 * Saves a studio project and returns its id. Each supplied bitmap is written as a JPEG into the
 * repository's images folder. A thumbnail, either given or rendered from a temporary entity, is
 * written into the thumbs folder. The final entity takes the stored record's image paths,
 * thumbnail path and creation time wherever the new writes produced nothing. The entity goes into
 * the shared projectCache before persistEntity runs, and then an analytics event is logged and the
 * repository is refreshed.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.garrenex.printer.projects.db.StudioProjectEntity
import com.garrenex.printer.projects.model.StudioConfigParser
import com.garrenex.printer.projects.model.StudioType
import java.io.File
import java.io.FileOutputStream

class StudioProjectSaver(
    private val projectId: Long,
    private val repository: StudioProjectRepository,
    private val images: List<Bitmap>,
    private val thumbnail: Bitmap?,
    private val studioType: StudioType,
    private val title: String,
    private val configJson: String
) {
    suspend fun save(): Long {
        val context = repository.context
        // A projectId of zero or less means create, and the new id is then taken from the clock.
        val isCreate = projectId <= 0L
        
        // 1. Determine timestamps and project folder
        val id = if (isCreate) System.currentTimeMillis() else projectId
        // now is part of every file name, so saving the same id again writes new files instead of
        // overwriting the old ones.
        val now = System.currentTimeMillis()
        
        val projectDir = repository.projectsDirectory()
        val imagesFolder = File(projectDir, "images")
        imagesFolder.mkdirs()
        
        val prefs = context.getSharedPreferences("pfa_studio_prefs", Context.MODE_PRIVATE)
        val qualityKey = prefs.getString("key_global_studio_quality", "high")
        // The match ignores case, so a stored "High" resolves to HIGH. A missing or unknown key
        // also falls back to HIGH.
        val quality = ImageQuality.entries.find { it.key.equals(qualityKey, ignoreCase = true) } ?: ImageQuality.HIGH
        
        val newPaths = mutableListOf<String>()
        
        // 2. Save each image
        images.forEachIndexed { index, bitmap ->
            val outFile = File(imagesFolder, "img_${id}_${index}_${now}.jpg")
            // A failed write is logged and leaves an empty path in its slot, so newPaths keeps
            // the same length and order as images.
            try {
                FileOutputStream(outFile).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality.quality, out)
                }
                newPaths.add(outFile.absolutePath)
            } catch (e: Exception) {
                e.printStackTrace()
                newPaths.add("")
            }
        }
        
        // 3. Render or use provided bitmap as thumbnail
        var thumbBitmap = thumbnail
        if (thumbBitmap == null) {
            // This entity has no thumbnailPath and exists only so the renderer can draw from the
            // image paths just written.
            val tempEntity = StudioProjectEntity(
                id = id,
                studioType = studioType.key,
                title = title,
                configJson = configJson,
                imagePathsJson = StudioConfigParser.formatImagePaths(newPaths),
                createdAt = now,
                updatedAt = now
            )
            thumbBitmap = StudioThumbnailRenderer.renderPreviewBitmap(context, tempEntity, 450)
        }
        
        // 4. Save thumbnail bitmap
        var outThumbPathResult: String? = null
        thumbBitmap?.let { bmp ->
            val thumbsFolder = File(projectDir, "thumbs")
            thumbsFolder.mkdirs()
            val outFile = File(thumbsFolder, "thumb_${id}_${now}.jpg")
            // If the write fails, outThumbPathResult stays null, and finalThumbPath then falls
            // back to the stored thumbnail path.
            try {
                FileOutputStream(outFile).use { out ->
                    bmp.compress(Bitmap.CompressFormat.JPEG, 85, out)
                }
                outThumbPathResult = outFile.absolutePath
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        
        // 5. Construct final StudioProjectEntity by merging new values with the existing stored record
        val existingEntity = if (isCreate) null else repository.getProject(projectId)
        
        // If every write failed, newPaths is all empty strings, such as ["", ""], so the stored
        // paths are kept. For a create there is no stored record, so the value becomes "[]". An
        // empty images list takes the same branch.
        val finalImagePathsJson = if (newPaths.any { it.isNotEmpty() }) {
            StudioConfigParser.formatImagePaths(newPaths)
        } else {
            existingEntity?.imagePathsJson ?: "[]"
        }
        
        val finalThumbPath = outThumbPathResult ?: existingEntity?.thumbnailPath
        
        val finalEntity = StudioProjectEntity(
            id = id,
            studioType = studioType.key,
            title = title,
            thumbnailPath = finalThumbPath,
            configJson = configJson,
            imagePathsJson = finalImagePathsJson,
            createdAt = existingEntity?.createdAt ?: now,
            updatedAt = now
        )
        
        // 6. Commit to cache and persist
        StudioProjectRepository.projectCache[id] = finalEntity
        // The thumbnail passed here is the constructor argument, which is null when the thumbnail
        // was rendered above.
        repository.persistEntity(finalEntity, images, thumbnail)
        
        // 7. Analytics & Notify
        Analytics.logProjectAction(
            action = if (isCreate) "create" else "update",
            studioType = studioType.key,
            projectId = id.toString()
        )
        
        // The refresh runs after the entity is cached and persisted.
        repository.refresh()
        return id
    }
}
