package unnamed

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collectLatest

internal class FragmentStartupJob(
    private val fragment: PrinterFragment,
    private val caseIndex: Int,
) {

    suspend fun run() {
        when (caseIndex) {
            0 -> {
                try {
                    val appContext = fragment.requireContext().applicationContext
                    StudioTemplateCatalog.prepareDefaultProjects(appContext)

                    // collectLatest does not return while the flow is active. Each emission builds
                    // a new adapter that replaces the previous one. Failures are printed, not
                    // rethrown.
                    fragment.lazyViewModel.value.projectsFlow
                        .collectLatest {
                            com.garrenex.printer.adapter.ProjectsCarouselAdapter(
                                fragment.requireContext(),
                                it,
                                fragment::updatePreviews,
                                fragment.lifecycleScope
                            ).also { fragment.carouselAdapter = it }
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            1 -> {
                // Skipped when the fragment has no context, for example when it is detached.
                fragment.context?.let { ctx ->
                    StudioTemplateCatalog.prepareDefaultProjects(ctx)
                }
            }
            else -> {
                // This suspends for as long as previewFlow keeps emitting.
                TransformingFlow(3, fragment.lazyViewModel.value.previewFlow)
                    .collect(FragmentFlowCollector(1, fragment))
            }
        }
    }
}
