package unnamed

import android.app.Dialog
import android.graphics.Bitmap
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import com.weldevex.nilesh.printfromanywhere.R
import com.garrenex.printer.fax.model.FaxAttachment
import com.garrenex.printer.fax.ui.ActivityFaxSend
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * caseIndex 0 renders the attachment's pages (CoroutineWorkerTask kind 9) on the IO dispatcher. Any
 * other value runs case 0 through withContext and then builds the dialog on the caller's own
 * context. Launched from ActivityFaxSend when an attachment row is tapped.
 */
class FaxPreviewCoroutine(
    val activity: ActivityFaxSend,
    val attachment: FaxAttachment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val caseIndex: Int
) : suspend (CoroutineScope) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (caseIndex) {
            0 -> {
                return withContext(Dispatchers.IO, CoroutineWorkerTask(attachment, null, 9) as suspend CoroutineScope.() -> List<Bitmap>)
            }
            else -> {
                // The result is cast to List. Only its first element is shown, and it must be a
                // Bitmap.
                val list = withContext(Dispatchers.IO) { FaxPreviewCoroutine(activity, attachment, null, 0).invoke(this) } as List<*>
                if (list.isNotEmpty()) {
                    val dialog = Dialog(activity, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen)
                    val binding = PreviewDialogBinding.inflate(activity.getLayoutInflater())
                    val button = binding.btnDone
                    dialog.setContentView(binding.root)
                    val window: Window? = dialog.getWindow()
                    // The dialog fills the screen.
                    window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    binding.tvTitle.setText(attachment.displayName)
                    binding.ivPreview.setImageBitmap(list[0] as Bitmap)
                    binding.btnClose.setOnClickListener(DialogDismissListener(dialog, 3))
                    button.setText(activity.getString(R.string.btn_done))
                    button.setOnClickListener(DialogDismissListener(dialog, 4))
                    dialog.show()
                } else {
                    // An empty list means there is nothing to preview.
                    Toast.makeText(activity, R.string.msg_unable_preview_document, Toast.LENGTH_SHORT).show()
                }
                return Unit
            }
        }
    }
}
