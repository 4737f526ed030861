package unnamed

import android.app.Activity
import com.garrenex.printer.projects.db.StudioProjectEntity
import com.garrenex.printer.projects.model.StudioType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Opens a project or a starter template in its studio. */
object StudioLauncher {

    /**
     * A starter template is first copied into a new saved project, so the user edits the copy;
     * a saved project opens as it is.
     */
    suspend fun openProject(activity: Activity, repository: StudioProjectRepository, entity: StudioProjectEntity) {
        val type = StudioType.fromKey(entity.studioType)
        val projectId = if (entity.isDefaultTemplate) {
            withContext(Dispatchers.IO) { repository.createFromTemplate(entity) }
        } else {
            entity.id
        }
        if (!activity.isFinishing) {
            activity.startActivity(StudioIntents.create(activity, type, projectId))
        }
    }
}
