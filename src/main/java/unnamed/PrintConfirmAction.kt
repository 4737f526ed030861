package unnamed

import android.app.ProgressDialog
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.garrenex.printer.photos.ActivityPageLayout
import com.weldevex.nilesh.printfromanywhere.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Print Studio's print action (kind 1): renders the document with the chosen layout into a PDF off
 * the main thread, then prints it (saved network printer, else the Android print dialog) through
 * PdfOutputAction.
 */
class PrintConfirmAction(private val activity: ActivityPageLayout, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (activity.isFinishing || activity.isDestroyed) return
        if (activity.documentFile == null) {
            Toast.makeText(activity, activity.getString(R.string.msg_failed_prepare_pdf), Toast.LENGTH_SHORT).show()
            return
        }
        val dialog = ProgressDialog(activity)
        dialog.setMessage(activity.getString(R.string.msg_preparing_print))
        dialog.setCancelable(false)
        dialog.show()
        activity.lifecycleScope.launch(Dispatchers.IO) {
            PageExportJob(0, dialog, activity).run()
        }
    }
}
