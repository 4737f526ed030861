package unnamed

import com.garrenex.printer.projects.db.StudioProjectEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/**
 * Templates-tab bodies: kind 1 makes sure the starter templates are loaded, kind 0 shows every
 * emission of them as one section per studio (PrintContinuation kind 29).
 */
class TemplatesCollectTask(
    private val fragment: StudioTemplatesFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = fragment.`viewModel$delegate`.value as StudioProjectRepository
        if (kind == 1) {
            repository.loadTemplates()
        } else {
            repository.templates.collectLatest(
                PrintContinuation(fragment, null, 29) as suspend (List<StudioProjectEntity>) -> Unit
            )
        }
    }
}
