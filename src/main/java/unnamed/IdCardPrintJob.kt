/*
 * Renders an ID card PDF on a background dispatcher, then reports the outcome on the caller's
 * dispatcher. run() builds an IdCardRenderer from the constructor options and renders on
 * Dispatchers.IO. It then dismisses the supplied progress dialog and either logs an analytics
 * event and opens the PDF, or shows an error toast. The class is itself a suspend function of
 * CoroutineScope, so it can be handed straight to a coroutine builder.
 */
package unnamed

import android.widget.Toast
import com.weldevex.nilesh.printfromanywhere.R
import com.garrenex.printer.pdftools.ActivityIdCardPrint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class IdCardPrintJob(
    private val progressDialog: android.app.ProgressDialog,
    private val useA4: Boolean,
    private val frontFile: File?,
    private val backFile: File?,
    private val bwCopy: Boolean,
    private val scale: Float,
    private val activity: ActivityIdCardPrint,
    private val bothSides: Boolean,
    private val compressOutput: Boolean,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /**
     * The scope is not used; invoking the job just delegates to run().
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
            // Only rendering moves to IO. The dialog, analytics and toast work after withContext
            // resumes on the caller's dispatcher, which must be able to show a Toast.
            val output: File? = withContext(Dispatchers.IO) {
                val renderer = IdCardRenderer(
                    activity = activity,
                    frontFile = frontFile,
                    backFile = backFile,
                    useA4 = useA4,
                    bothSide = bothSides,
                    isCompress = compressOutput,
                    bwCopy = bwCopy,
                    scale = scale,
                )
                renderer.render()
            }


            // Errors from dismiss are swallowed, so a dialog that can no longer be dismissed does
            // not stop the result from being reported.
            try {
                progressDialog.dismiss()
            } catch (_: Exception) {
            }

            // A null, missing or zero-length file counts as failure. For example, an output of 0
            // bytes shows the invalid-or-empty toast.
            if (output != null && output.exists() && output.length() > 0L) {
                // both_sides reports whether both a front and a back file were supplied, and paper
                // is A4 or Letter depending on useA4.
                Analytics.logEvent("id_card_print_pdf_created", mapOf(
                    "paper" to if (useA4) "A4" else "Letter",
                    "both_sides" to (frontFile != null && backFile != null),
                    "bw_copy" to bwCopy,
                    "scale" to scale
                ))
                PdfResultHelper.openPdfResult(
                    activity = activity,
                    rawPath = output.absolutePath,
                    messageTitle = activity.getString(R.string.id_card_pdf_ready_title)
                )
            } else {
                Toast.makeText(
                    activity,
                    R.string.error_invalid_or_empty_file,
                    Toast.LENGTH_SHORT
                ).show()
            }

    }
}
