/*
 * Walks the fragment's entries in order, parsing each project on the IO dispatcher and writing the
 * result into the shared entry and its adapter row. Afterwards it sets the progress, status text
 * and import button from the count of parsed projects.
 */
package unnamed

import androidx.core.view.isVisible
import com.weldevex.nilesh.printfromanywhere.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads each project's preview, marks the ones that fail and enables importing the valid ones.
internal suspend fun ImportFragment.validateProjects() {
        val appContext = context?.applicationContext ?: return
        var valid = 0
        for (index in entries.indices) {
            val item = entries[index]
            // Entries without a uri are skipped, so they keep their loading flag and are not
            // counted as valid.
            val uri = item.uri ?: continue
            val preview = withContext(Dispatchers.IO) { ProjectImporter.parseProject(appContext, uri) }
            item.preview = preview
            item.loading = false
            item.failed = preview == null
            if (preview != null) valid++
            adapter.notifyItemChanged(index)
        }
        binding.progress.isVisible = false
        binding.statusText.text = getString(R.string.msg_valid_projects_ready, valid)
        binding.importButton.text = getString(R.string.action_import_all_count, valid)
        binding.importButton.isEnabled = valid > 0
    }
