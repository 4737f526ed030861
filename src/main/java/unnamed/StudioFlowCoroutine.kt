package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

private suspend fun StudioFlowCoroutine(mode: Int, viewModel: StudioViewModel) {
    when (mode) {
        0 -> {
            // Only the most recent emission is handled; a newer one cancels the running handler
            viewModel.viewModel.projectChanges.collectLatest { StudioFlowCollector(viewModel, it) }
        }
        else -> {
            val projectsModel = viewModel.viewModel
            withContext(Dispatchers.IO) { StudioProjectsIoTask(projectsModel) }
            viewModel.viewModel.refresh()
        }
    }
}
