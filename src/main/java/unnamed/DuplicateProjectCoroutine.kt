/*
 * Copies a stored project and looks projects up by id. duplicateProject fetches the source, copies
 * its thumbnail and each existing image file into the repository's thumbs and images directories,
 * and decodes the copies to bitmaps. It then builds a new entity whose id and timestamps share one
 * clock reading. The copy is put in the shared projectCache before it is persisted and logged, and
 * then the repository is refreshed. loadProject reads that same cache first and falls back to
 * loading every project on the IO dispatcher.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.weldevex.nilesh.printfromanywhere.R
import com.garrenex.printer.projects.db.StudioProjectEntity
import com.garrenex.printer.projects.model.StudioConfigParser

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Returns the new project's id, or -1 when no project with projectId is found.
 */
internal suspend fun duplicateProject(repository: StudioProjectRepository, projectId: Long): Long {
        val source = repository.getProject(projectId) ?: return -1
        val now = System.currentTimeMillis()

        // Copy thumbnail
        var newThumbPath: String? = null
        var newThumbBitmap: Bitmap? = null
        if (source.thumbnailPath != null && File(source.thumbnailPath!!).exists()) {
            val thumbs = File(repository.projectsDirectory(), "thumbs").also { it.mkdirs() }
            val newThumb = File(thumbs, "thumb_${now}_${System.currentTimeMillis()}.jpg")
            File(source.thumbnailPath!!).copyTo(newThumb, overwrite = true)
            newThumbPath = newThumb.absolutePath
            newThumbBitmap = BitmapFactory.decodeFile(newThumb.absolutePath)
        }

        // Copy image files
        val sourceImages = StudioConfigParser.parseImagePaths(source.imagePathsJson)
        val newImagePaths = mutableListOf<String>()
        val newImageBitmaps = mutableListOf<Bitmap>()
        // i is the position in the source list, so a missing file leaves a gap in the indices; for
        // example, the names carry 0 and 2 when image 1 is gone.
        sourceImages.forEachIndexed { i, path ->
            val srcFile = File(path)
            if (srcFile.exists()) {
                val imgDir = File(repository.projectsDirectory(), "images").also { it.mkdirs() }
                val newImg = File(imgDir, "img_${now}_${i}_${System.currentTimeMillis()}.jpg")
                srcFile.copyTo(newImg, overwrite = true)
                newImagePaths.add(newImg.absolutePath)
                // A file that fails to decode keeps its path but adds no bitmap, so the path and
                // bitmap lists can differ in length.
                BitmapFactory.decodeFile(newImg.absolutePath)?.let { newImageBitmaps.add(it) }
            }
        }

        // The copy's id is its creation time
        val copy = StudioProjectEntity(
            id = now,
            studioType = source.studioType,
            title = repository.context.getString(R.string.format_copy_title, source.title),
            thumbnailPath = newThumbPath,
            configJson = source.configJson,
            imagePathsJson = StudioConfigParser.formatImagePaths(newImagePaths),
            isDefaultTemplate = false,
            createdAt = now,
            updatedAt = now,
        )
        StudioProjectRepository.projectCache[now] = copy
        repository.persistEntity(copy, newImageBitmaps, newThumbBitmap)
        Analytics.logProjectAction("duplicate", copy.studioType, now.toString())
        repository.refresh()
        return now
    }

/** Loads a single project. */
suspend fun loadProject(repository: StudioProjectRepository, projectId: Long): StudioProjectEntity? {
        // Returns null when neither the cache nor the loaded list holds the id.
        StudioProjectRepository.projectCache[projectId]?.let { return it }
        val projects = withContext(Dispatchers.IO) { repository.loadAll() }
        return projects.firstOrNull { it.id == projectId }
    }
