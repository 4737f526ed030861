package unnamed

import kotlinx.coroutines.CoroutineScope
import com.garrenex.printer.photos.ActivityMultiPhotoStudio
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Saving jobs of the collage studio, launched in its lifecycle scope; caseIndex 0 saves, 1 saves
 * when a photo is loaded and closes (auto-save exit), 2 stores a new title, 3 saves and closes.
 */
class MultiPhotoStudioJob(
    private val studio: ActivityMultiPhotoStudio,
    completion: Continuation<*>?,
    private val caseIndex: Int,
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    /** Saves the project and shows it as saved. */
    private suspend fun ActivityMultiPhotoStudio.persistPhotos() {
        with(StudioCoroutine2()) { saveMultiPhotoProject() }
        isDirty = false
        updateTitle()
    }

    suspend fun run() {
        when (caseIndex) {
            0 -> {
                studio.persistPhotos()
            }
            1 -> {
                val current = studio.slotBitmaps
                // The studio finishes without saving when the list is empty or every slot is null.
                // A null list is still saved.
                if (current != null && current.isEmpty()) {
                    studio.finish()
                    return
                }
                if (current != null && !(current.any { it != null })) {
                    studio.finish()
                    return
                }
                studio.persistPhotos()
                studio.finish()
            }
            2 -> {
                (studio.viewModel.value as StudioProjectRepository).updateTitle(studio.projectId, studio.projectTitle!!)
            }
            else -> {
                // This is the same as case 1 but without the empty checks.
                studio.persistPhotos()
                studio.finish()
            }
        }
    }
}
