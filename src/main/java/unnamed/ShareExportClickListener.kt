/*
 * Closes the share/export sheet on every tap, then acts by kind. Save kinds pass a SaveFormat to
 * the sheet's listener, if one is set. Share kinds show a modal progress dialog and run a page
 * export job on the IO dispatcher in the activity's lifecycle scope.
 */
package unnamed

import android.app.ProgressDialog
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.garrenex.printer.photos.ActivityPageLayout
import com.weldevex.nilesh.printfromanywhere.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Tiles of the share/export sheet: 0/1/2 save as JPG/PDF/PNG (through the sheet listener, which opens
 * the save-format dialog), 3 share the pages as images, 4 share the laid-out PDF.
 */
class ShareExportClickListener(private val sheet: ShareExportSheet, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // A host that is not an ActivityPageLayout gives null here, which makes kinds 3 and 4 do
        // nothing.
        val activity = sheet.activity as? ActivityPageLayout
        sheet.dismiss()
        when (kind) {
            0 -> sheet.sheetListener?.invoke(SaveFormat.JPG)
            1 -> sheet.sheetListener?.invoke(SaveFormat.PDF)
            2 -> sheet.sheetListener?.invoke(SaveFormat.PNG)
            else -> {
                // Stops before a dialog is shown on an activity that is finishing or already
                // destroyed.
                if (activity == null || activity.isFinishing || activity.isDestroyed) return
                val dialog = ProgressDialog(activity)
                dialog.setMessage(activity.getString(R.string.msg_preparing_print))
                dialog.setCancelable(false)
                dialog.show()
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    // Kind 3 maps to mode 1 and any other kind reaching here to mode 2. The job
                    // receives the non-cancelable dialog that is showing while it runs.
                    PageExportJob(if (kind == 3) 1 else 2, dialog, activity).run()
                }
            }
        }
    }
}
