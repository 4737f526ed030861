package unnamed

import androidx.lifecycle.lifecycleScope
import com.garrenex.printer.projects.db.StudioProjectEntity
import kotlinx.coroutines.launch

/**
 * Taps in the templates tab: kind 0 a starter template, which opens its studio with a new project
 * made from it; kind 1 a section's "see all", which opens the studio hub on that studio.
 */
class ItemCallback(private val fragment: StudioTemplatesFragment, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(item: Any?) {
        if (kind == 0) {
            val template = item as StudioProjectEntity
            val activity = fragment.activity ?: return
            val repository = fragment.`viewModel$delegate`.value as StudioProjectRepository
            fragment.lifecycleScope.launch { StudioLauncher.openProject(activity, repository, template) }
        } else {
            val section = item as CategoryItem
            val context = fragment.context ?: return
            fragment.startActivity(StudioHubIntents.createIntent(context, section.studioType))
        }
    }
}
