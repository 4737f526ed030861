/*
 * Finishes two background jobs on the caller's dispatcher. watermarkTask hides the watermark
 * screen's loading overlay, then either opens the result screen for the written file or shows an
 * error toast. saveProjectTask stores a parsed project on the IO dispatcher and, if the dialog is
 * still added and holds a binding, reports the outcome.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.Toast
import com.weldevex.nilesh.printfromanywhere.R
import com.garrenex.printer.pdftools.ActivityPdfResult
import com.garrenex.printer.pdftools.ActivityPdfWatermark
import com.garrenex.printer.projects.model.StudioType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun watermarkTask(watermark: ActivityPdfWatermark, success: Boolean, file: File) {
    watermark.binding.loadingOverlay.visibility = View.GONE
    // The 200 ms pause lets the overlay's removal show before the next screen starts. As a suspend
    // call it is also a point where cancellation stops the function.
    delay(200)

    // A success flag alone is not enough: the output file must also exist, otherwise the error
    // toast is shown.
    if (success && file.exists()) {
        Analytics.logToolComplete("pdf_watermark", mapOf("watermark_type" to "text"))
        ActivityPdfResult.start(
            watermark,
            file.absolutePath,
            watermark.getString(R.string.title_pdf_watermark_complete)
        )
    } else {
        Toast.makeText(
            watermark,
            watermark.getString(R.string.msg_error_apply_watermark),
            Toast.LENGTH_LONG
        ).show()
    }
}

internal suspend fun saveProjectTask(
    dialog: ProjectDialogFragment,
    preview: ParsedProjectPreview,
    openAfterSave: Boolean
) {
    // A dialog without a context (already detached) saves nothing at all.
    val context: Context = dialog.context ?: return
    val studioType: StudioType = preview.studioType

    // saveImported runs off the main thread. The coroutine then resumes on its own dispatcher with
    // the returned id.
    val longValue: Long = withContext(Dispatchers.IO) {
        ProjectImporter.saveImported(context, preview)
    }

    if (dialog.isAdded) {
        // Nothing is updated once the view binding has been released
        dialog.binding?.let { binding ->
            binding.progressBar.visibility = View.GONE

            // A positive id means the project was stored; zero or a negative value is treated as
            // failure.
            if (longValue > 0) {
                Toast.makeText(
                    dialog.requireContext(),
                    dialog.getString(R.string.msg_project_saved_success),
                    Toast.LENGTH_SHORT
                ).show()

                // The listener hears of the save before the studio is opened and before the dialog
                // is dismissed.
                dialog.onProjectSaved?.invoke(longValue, studioType)

                if (openAfterSave) {
                    val ctx = dialog.requireContext()
                    ctx.startActivity(StudioIntents.create(ctx, studioType, longValue))
                }

                // Unlike dismiss, this does not throw when the fragment's state has already been
                // saved, for example after the app went to the background during the save.
                dialog.dismissAllowingStateLoss()
            } else {
                Toast.makeText(
                    dialog.requireContext(),
                    dialog.getString(R.string.msg_failed_save_project),
                    Toast.LENGTH_SHORT
                ).show()

                // On failure both buttons are turned back on so the user can try again.
                dialog.binding!!.importButton.isEnabled = true
                dialog.binding!!.openStudioButton.isEnabled = true
            }
        }
    }
}
