package unnamed

import android.app.Dialog
import android.graphics.Bitmap
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldevex.nilesh.printfromanywhere.R
import com.garrenex.printer.fax.model.FaxAttachment
import com.garrenex.printer.fax.ui.ActivityFaxSend
import kotlin.coroutines.Continuation

/**
 * caseIndex 0 produces the list from AttachmentCoroutine on the IO dispatcher. Any other value
 * runs case 0 through withContext and then builds the dialog on the caller's own context.
 */
class FaxPreviewCoroutine(
    val activity: ActivityFaxSend,
    val attachment: FaxAttachment,
    completion: Continuation<*>?,
    val caseIndex: Int
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    var state: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
        FaxPreviewCoroutine(activity, attachment, completion, caseIndex)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as Continuation<*>) as FaxPreviewCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                ResultKt.throwOnFailure(result)
                return CoroutineBuilders.withContext(IoDispatcher.INSTANCE, AttachmentCoroutine(attachment, null, 9), this)
            }
            else -> {
                ResultKt.throwOnFailure(result)
                // The result is cast to List. Only its first element is shown, and it must be a
                // Bitmap.
                val list = CoroutineBuilders.withContext(IoDispatcher.INSTANCE, FaxPreviewCoroutine(activity, attachment, null, 0), this) as List<*>
                if (list.isNotEmpty()) {
                    val dialog = Dialog(activity, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen)
                    val binding = PreviewDialogBinding.inflate(activity.getLayoutInflater())
                    val button = binding.btnDone as AppCompatButton
                    dialog.setContentView(binding.root as ConstraintLayout)
                    val window: Window? = dialog.getWindow()
                    // -1 is MATCH_PARENT for both width and height, so the dialog fills the
                    // screen.
                    window?.setLayout(-1, -1)
                    (binding.tvTitle as TextView).setText(attachment.getDisplayName())
                    (binding.ivPreview as ImageView).setImageBitmap(list[0] as Bitmap)
                    (binding.btnClose as ImageView).setOnClickListener(DialogActionListener(dialog, 3))
                    button.setText(activity.getString(R.string.btn_done))
                    button.setOnClickListener(DialogActionListener(dialog, 4))
                    dialog.show()
                } else {
                    // An empty list means there is nothing to preview. 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(activity, R.string.msg_unable_preview_document, 0).show()
                }
                return Unit
            }
        }
    }
}
