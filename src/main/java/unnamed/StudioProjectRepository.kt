package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.garrenex.printer.projects.db.StudioProjectEntity
import com.garrenex.printer.projects.model.StudioType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * The store of saved studio projects. Each project is one `project_<id>.pfa` file (StudioFileCodec)
 * in [projectsDirectory], with its images and thumbnail beside it; a copy goes to the folder the
 * user linked (DocumentTreeHelper). The cache and the two lists are shared by every instance, so a
 * screen that makes its own repository sees what another one saved.
 */
class StudioProjectRepository(@JvmField val context: Context) {

    companion object {
        /** Every project read or written so far, by id. */
        @JvmField
        val projectCache = ConcurrentHashMap<Long, StudioProjectEntity>()

        /** Saved projects, newest first. */
        @JvmField
        val projectsState = MutableStateFlow<List<StudioProjectEntity>>(emptyList())

        /** Starter templates of StudioTemplateCatalog. */
        @JvmField
        val templatesState = MutableStateFlow<List<StudioProjectEntity>>(emptyList())

        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }

    val projects: StateFlow<List<StudioProjectEntity>> get() = projectsState

    val templates: StateFlow<List<StudioProjectEntity>> get() = templatesState

    /** Folder of the project files; created when missing. */
    fun projectsDirectory(): File = File(context.filesDir, "studio_projects").also { it.mkdirs() }

    /** Reads every project of the linked folder and of [projectsDirectory], newest first. */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadAll(): List<StudioProjectEntity> = withContext(
        Dispatchers.IO,
        ProjectFileLoader(this, null, 0) as suspend CoroutineScope.() -> List<StudioProjectEntity>
    )

    /** Publishes the starter templates (built once per process). */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadTemplates() {
        withContext(Dispatchers.IO, ProjectFileLoader(this, null, 2) as suspend CoroutineScope.() -> Any?)
    }

    /** Copies every project file to the linked folder; returns how many were written. */
    @Suppress("UNCHECKED_CAST")
    suspend fun exportAllProjectFiles(): Int = withContext(
        Dispatchers.IO,
        ProjectFileLoader(this, null, 1) as suspend CoroutineScope.() -> Int
    )

    /**
     * Reloads the saved projects and the templates in the background and publishes them. The saved
     * projects are published as copies: the cache's entries change in place (renameProject), and a
     * StateFlow does not emit a list equal to the one it holds.
     */
    fun refresh() {
        scope.launch {
            try {
                projectsState.value = loadAll().map { it.copy() }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                loadTemplates()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    suspend fun getProject(projectId: Long): StudioProjectEntity? = loadProject(this, projectId)

    /**
     * Saves a project (id 0 or less makes a new one) with its images and thumbnail; returns its id.
     */
    suspend fun saveProject(
        projectId: Long,
        studioType: StudioType,
        title: String,
        configJson: String,
        images: List<Bitmap>,
        thumbnail: Bitmap?
    ): Long = withContext(Dispatchers.IO) {
        StudioProjectSaver(projectId, this@StudioProjectRepository, images, thumbnail, studioType, title, configJson).save()
    }

    /** Writes the project file of [entity] (and its copy in the linked folder). */
    @Suppress("UNCHECKED_CAST")
    suspend fun persistEntity(entity: StudioProjectEntity, images: List<Bitmap?>, thumbnail: Bitmap?) {
        withContext(
            Dispatchers.IO,
            StudioTaskCoroutine(entity, this, images.filterNotNull(), thumbnail, null, 3) as suspend CoroutineScope.() -> Any?
        )
    }

    /** Deletes a project with its files; false when no project has this id. */
    suspend fun deleteProject(projectId: Long): Boolean =
        withContext(Dispatchers.IO) { StudioTaskCoroutine3(3, projectId, this@StudioProjectRepository).run() == true }

    /** Renames a saved project (StudioCoroutine2.kt's renameProject); false when it does not exist. */
    suspend fun updateTitle(projectId: Long, title: String): Boolean = renameProject(projectId, title)

    /**
     * Java-side rename: renames in the background; the saved list updates through [projects] once
     * the project file is rewritten.
     */
    fun rename(projectId: Long, title: String) {
        scope.launch {
            try {
                renameProject(projectId, title)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** Called after the project files were copied to the linked folder. */
    fun onFilesExported() {
        refresh()
    }
}
