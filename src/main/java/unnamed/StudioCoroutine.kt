package unnamed

import kotlinx.coroutines.CoroutineScope
import com.garrenex.printer.photos.ActivityCustomPrintStudio
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Saving jobs of the custom print studio, launched in its lifecycle scope; kind 0 saves, 1 saves
 * when the sheet has photos and closes (auto-save exit), 2 stores a new title, 3 saves and closes.
 */
class StudioCoroutine(
    private val studio: ActivityCustomPrintStudio,
    completion: Continuation<*>?,
    private val kind: Int
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    /** Saves the sheet and shows it as saved. */
    private suspend fun save() {
        with(StudioCoroutine2()) { studio.saveCustomPrintProject() }
        studio.hasUnsavedChanges = false
        studio.updateProjectTitle()
    }

    private suspend fun run() {
        when (kind) {
            0 -> save()
            1 -> {
                if (studio.binding.cvCanvas.getItems().isNotEmpty()) save()
                studio.finish()
            }
            2 -> (studio.viewModel.value as StudioProjectRepository).updateTitle(studio.projectId, studio.projectName!!)
            else -> {
                save()
                studio.finish()
            }
        }
    }
}
