package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/** The import preview's buttons: 0 imports the project, 1 imports it and opens its studio. */
class ImportActionListener(
    private val dialog: ProjectDialogFragment,
    private val preview: ParsedProjectPreview,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val binding = dialog.binding ?: return
        binding.importButton.isEnabled = false
        binding.openStudioButton.isEnabled = false
        binding.progressBar.visibility = View.VISIBLE
        dialog.lifecycleScope.launch { saveProjectTask(dialog, preview, kind == 1) }
    }
}
