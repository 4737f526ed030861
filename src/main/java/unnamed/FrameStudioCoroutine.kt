package unnamed

import com.garrenex.printer.photos.ActivityFrameStudio

class FrameStudioCoroutine(
    private val actionType: Int,
    private val activity: ActivityFrameStudio
) {

    suspend fun run() {

        when (actionType) {

            0 -> {
                ActivityFrameStudio.saveProject(activity)
            }

            1 -> {
                // With no source bitmap the save is skipped, but the activity still closes.
                if (activity.sourceBitmap != null) {
                    ActivityFrameStudio.saveProject(activity)
                }

                activity.finish()
            }

            2 -> {
                val repo = activity.lazyHolder.value as StudioProjectRepository
                val id = activity.projectId
                // customTitle must be set before action 2, or this throws.
                val title = activity.customTitle!!

                repo.updateTitle(id, title)
            }

            else -> {
                // Any other action saves unconditionally, then closes.
                ActivityFrameStudio.saveProject(activity)
                activity.finish()
            }
        }
    }
}
