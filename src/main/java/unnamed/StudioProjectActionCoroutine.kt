package unnamed

import android.widget.Toast
import com.weldevex.nilesh.printfromanywhere.R
import com.garrenex.printer.projects.db.StudioProjectEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StudioProjectActionCoroutine(
    private val actionType: Int,
    private val fragment: SavedProjectsFragment,
    private val project: StudioProjectEntity
) {

    suspend fun run() {

        val viewModel = fragment.getViewModel()
        val projectId = project.id

        // Action 0 duplicates the project; any other value deletes it.
        when (actionType) {
            0 -> {
                val newId = withContext(Dispatchers.IO) {
                    DuplicateProjectCoroutine(viewModel, projectId)
                }

                // Only a positive id counts as a successful duplicate and is stored for later use.
                if (newId > 0) {
                    StudioIntents.duplicatedProjectId = newId
                    // The context is null if the fragment detached during the IO work, and the
                    // toast is then skipped.
                    fragment.context?.let {
                        Toast.makeText(
                            it,
                            fragment.getString(R.string.msg_project_duplicated),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            else -> {
                withContext(Dispatchers.IO) {
                    StudioTaskCoroutine3(projectId, viewModel)
                }

                // This toast is shown whatever the delete call returned.
                fragment.context?.let {
                    Toast.makeText(
                        it,
                        fragment.getString(R.string.msg_project_deleted),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
