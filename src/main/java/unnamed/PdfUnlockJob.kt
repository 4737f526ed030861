/*
 * Unlocks a password-protected PDF into a new file on the IO dispatcher. On success it closes the
 * progress dialog, shows a toast, builds an attachment from the output on IO, and appends it to
 * the fax activity's attachment list and adapter before refreshing the list. A failed unlock, a
 * missing output file and an empty one are all reported through onError with the
 * incorrect-password message.
 */
package unnamed

import android.app.Dialog
import android.widget.Toast
import com.weldevex.nilesh.printfromanywhere.R
import com.garrenex.printer.fax.model.FaxAttachment
import com.garrenex.printer.fax.ui.ActivityFaxSend
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PdfUnlockJob(
    private val outputDir: File,
    private val fileName: String,
    private val sourceFile: File,
    private val password: String,
    private val progressDialog: Dialog,
    private val activity: ActivityFaxSend,
    private val step: String,
    private val onError: (String) -> Unit
) {
    
    suspend fun run() {
        val attachments = activity.attachments
        
        // Timestamp and random number keep the output name unique
        val outputFileName = "unlocked_${System.currentTimeMillis()}_${(0..999).random()}_$fileName"
        val outputFile = File(outputDir, outputFileName)

        val success = withContext(Dispatchers.IO) {
            CompatHelper.unlockPdf(sourceFile, outputFile, password)
        }
        
        // Checking the file as well as the returned flag also catches an unlock that claimed
        // success but wrote nothing.
        if (!success || !outputFile.exists() || outputFile.length() <= 0) {
            onError(activity.getString(R.string.msg_incorrect_password))
            return
        }
        
        
        progressDialog.dismiss()
        Toast.makeText(activity, R.string.msg_pdf_unlocked_success, Toast.LENGTH_SHORT).show()
        
        val updatedAttachment: FaxAttachment? = withContext(Dispatchers.IO) {
            ActivityFaxSend.createAttachment(outputFile, step, "application/pdf")
        }
        
        if (updatedAttachment != null) {
            // Add to list
            attachments.add(updatedAttachment)
            // After the append, the new item is at the last index. With two attachments listed
            // before, the list holds three and one insertion is announced at index 2.
            activity.attachmentAdapter.notifyItemRangeInserted(attachments.size - 1, 1)
            activity.updateEmptyState()
        }

        activity.refreshList()

    }

}
