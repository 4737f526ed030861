/*
 * Imports a list of project entries one at a time for an import dialog, refreshing its progress
 * text and list rows as it goes. Each entry that has a URI is imported on Dispatchers.IO through
 * ProjectImporter.importFromUri. A positive id marks the entry imported, and anything else marks
 * it failed. After the loop the progress layout is hidden and a summary toast is shown. The
 * dialog's callback gets the success count and last id on success, and the dialog is dismissed.
 */
package unnamed

import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.weldevex.nilesh.printfromanywhere.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProjectBatchImporter(
    private val dialog:     ImportFragment,
    private val projects:   ArrayList<ProjectEntry>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
    ) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // A null context means the fragment is not attached, so the import is skipped entirely and
        // the dialog is not dismissed.
        val ctx = dialog.context?.applicationContext ?: return
// Stays -1 unless an import succeeds. With several successes, it holds the id of the last one in
// list order.
var lastProjectId =  -1L
        var successCount = 0
        for (idx in 0 until projects.size) {
            val entry = projects[idx]

            // Progress counts from 1, so the first of 3 entries shows 1 and 3. The text is set
            // even for entries that are then skipped.
            dialog.binding.tvProgress.text = dialog.getString(
                R.string.msg_importing_project_progress,
                idx + 1, projects.size
            )

            // Entries without a URI are skipped and marked neither imported nor failed.
            if ((entry.uri) == null) continue

            val projectId = withContext(Dispatchers.IO) {
                ProjectImporter.importFromUri(ctx, entry.uri!!)
            }
            if (projectId > 0) {
                successCount++
                lastProjectId = projectId
                entry.imported = true
            } else {
                entry.failed = true
            }
            // The refreshed row is the entry's place in dialog.entries, which need not equal idx.
            // An entry not found there gets no row refresh.
            val position = dialog.entries.indexOf(entry)
            if (position != -1) {
                dialog.adapter.notifyItemChanged(position)
            }
        }

        dialog.binding.layoutProgress.visibility = View.GONE
        // The callback runs only when at least one import succeeded.
        if (successCount > 0) {
            val suffix = ctx.getString(R.string.msg_batch_imported_success, successCount)
            android.widget.Toast.makeText(ctx, suffix, android.widget.Toast.LENGTH_SHORT).show()
            dialog. callback?.invoke(successCount, lastProjectId)
        } else {
            android.widget.Toast.makeText(ctx, R.string.msg_failed_import_projects, android.widget.Toast.LENGTH_SHORT).show()
        }
        dialog.dismiss()
    }
}
