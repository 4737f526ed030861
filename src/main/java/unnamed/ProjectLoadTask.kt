package unnamed

import kotlinx.coroutines.CoroutineScope
import com.garrenex.printer.photos.ActivityCalendarStudio
import com.garrenex.printer.photos.ActivityCustomPrintStudio
import com.garrenex.printer.photos.ActivityMultiPhotoStudio
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Loads a saved project into its studio screen, launched in the studio's lifecycle scope. The
 * collage, custom print and calendar studios have their own loaders; for the others
 * StudioTaskCoroutine3 loads by kind: 0 frame, 1 label, 2 poster.
 */
class ProjectLoadTask(
    private val studio: Any,
    private val projectId: Long,
    completion: Continuation<*>?,
    private val kind: Int
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        suspend {
            when (studio) {
                is ActivityMultiPhotoStudio -> studio.loadSavedProject(projectId)
                is ActivityCustomPrintStudio -> studio.loadSavedProject(projectId)
                is ActivityCalendarStudio -> studio.loadSavedProject(projectId)
                else -> StudioTaskCoroutine3(kind, projectId, studio).run()
            }
        }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}
