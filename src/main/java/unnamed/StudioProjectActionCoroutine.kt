/*
 * Duplicates or deletes one saved studio project as a suspend function taking a CoroutineScope;
 * actionType 0 duplicates and any other value deletes. The database work runs on the IO
 * dispatcher, then execution returns to the caller's context to show a toast.
 */
package unnamed

import android.widget.Toast
import com.weldevex.nilesh.printfromanywhere.R
import com.garrenex.printer.projects.db.StudioProjectEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

class StudioProjectActionCoroutine(
    private val fragment: SavedProjectsFragment,
    private val project: StudioProjectEntity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val actionType: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {

        val viewModel = fragment.getViewModel()
        val projectId = project.id

        when (actionType) {
            0 -> {
                val newId = withContext(Dispatchers.IO) {
                    duplicateProject(viewModel, projectId)
                }

                // Only a positive id counts as success and is stored in
                // StudioIntents.pendingProjectId. A zero or negative id shows nothing.
                if (newId > 0) {
                    StudioIntents.pendingProjectId = newId
                    // Context is null once the fragment is detached, so the toast is skipped then;
                    // the delete branch uses the same guard.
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
                    viewModel.deleteProject(projectId)
                }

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
