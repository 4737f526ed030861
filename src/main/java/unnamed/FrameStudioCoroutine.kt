package unnamed

import kotlinx.coroutines.CoroutineScope
import com.garrenex.printer.photos.ActivityFrameStudio
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Saving jobs of the frame studio, launched in its lifecycle scope; actionType 0 saves, 1 saves
 * when a photo is loaded and closes (auto-save exit), 2 stores a new title, 3 saves and closes.
 */
class FrameStudioCoroutine(
    private val actionType: Int,
    private val activity: ActivityFrameStudio
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    constructor(activity: ActivityFrameStudio, completion: Continuation<*>?, actionType: Int) : this(actionType, activity)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    /** Saves the project and shows it as saved. */
    private suspend fun saveProject(activity: ActivityFrameStudio) {
        with(StudioCoroutine2()) { activity.saveFrameProject() }
        activity.hasUnsavedChanges = false
        activity.updateStatusText()
    }

    suspend fun run() {

        when (actionType) {

            0 -> {
                saveProject(activity)
            }

            1 -> {
                // With no source bitmap the save is skipped, but the activity still closes.
                if (activity.sourceBitmap != null) {
                    saveProject(activity)
                }

                activity.finish()
            }

            2 -> {
                val repo = activity.projectRepository.value as StudioProjectRepository
                val id = activity.projectId
                // customTitle must be set before action 2, or this throws.
                val title = activity.customTitle!!

                repo.updateTitle(id, title)
            }

            else -> {
                // Any other action saves unconditionally, then closes.
                saveProject(activity)
                activity.finish()
            }
        }
    }
}
