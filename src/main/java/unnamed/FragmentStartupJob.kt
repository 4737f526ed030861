package unnamed

import android.view.View
import com.garrenex.printer.projects.db.StudioProjectEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Coroutine bodies the Home tab starts in onViewCreated, picked by caseIndex: 0 prepares the
 * starter projects and keeps the recent-projects row in step with the project store, 1 only
 * prepares the starter projects, 2 gives the featured slides the thumbnails of saved projects.
 */
internal class FragmentStartupJob(
    private val fragment: PrinterFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                try {
                    val appContext = fragment.requireContext().applicationContext
                    prepareDefaultProjects(appContext)

                    // collectLatest does not return while the flow is active. Each emission
                    // replaces the row's list. Failures are printed, not rethrown.
                    (fragment.lazyViewModel.value as StudioProjectRepository).projects
                        .collectLatest { projects ->
                            fragment.recentProjectsAdapter?.submitList(projects.take(10))
                            (fragment.binding?.llRecentProjectsSection as? View)?.visibility =
                                if (projects.isEmpty()) View.GONE else View.VISIBLE
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            1 -> {
                // Skipped when the fragment has no context, for example when it is detached.
                fragment.context?.let { ctx ->
                    prepareDefaultProjects(ctx)
                }
            }
            else -> {
                // This suspends for as long as the projects flow keeps emitting. Each list gives the
                // featured slides the thumbnail of the user's latest project per studio
                // (PrintContinuation 25).
                @Suppress("UNCHECKED_CAST")
                val showThumbnails = PrintContinuation(fragment, null, 25) as suspend (List<StudioProjectEntity>) -> Unit
                (fragment.lazyViewModel.value as StudioProjectRepository).projects.collectLatest(showThumbnails)
            }
        }
    }

    private suspend fun prepareDefaultProjects(context: android.content.Context): Any? =
        suspendCoroutineUninterceptedOrReturn { cont -> StudioTemplateCatalog.prepareDefaultProjects(context, cont) }
}
