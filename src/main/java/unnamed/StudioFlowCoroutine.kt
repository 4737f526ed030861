package unnamed

import com.garrenex.printer.projects.db.StudioProjectEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Saved-projects tab bodies: mode 0 shows every emission of the project list, any other mode
 * copies the project files to the linked folder and reloads.
 */
class StudioFlowCoroutine(
    private val viewModel: SavedProjectsFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = StudioFlowCoroutine(mode, viewModel)
}

@Suppress("UNCHECKED_CAST")
private suspend fun StudioFlowCoroutine(mode: Int, viewModel: SavedProjectsFragment) {
    when (mode) {
        0 -> {
            // Only the most recent emission is handled; a newer one cancels the running handler
            viewModel.getViewModel().projects.collectLatest(
                PrintContinuation(viewModel, null, 28) as suspend (List<StudioProjectEntity>) -> Unit
            )
        }
        else -> {
            val projectsModel = viewModel.getViewModel()
            withContext(Dispatchers.IO) { projectsModel.exportAllProjectFiles() }
            viewModel.getViewModel().refresh()
        }
    }
}
