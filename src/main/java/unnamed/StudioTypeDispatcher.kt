package unnamed

import android.content.Intent
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.garrenex.printer.projects.model.StudioType
import com.weldevex.nilesh.printfromanywhere.R
import java.io.File
import kotlinx.coroutines.launch

/**
 * The export button in the header of a photo studio: the user picks "Export as PDF", which runs
 * [onPrint] (the same PDF build as the print button), or "Export project file", which saves the
 * project through [saveTask] (a suspend lambda returning the project id), shares its .pfa package
 * and then runs [onSaved].
 */
object StudioTypeDispatcher {
    @JvmStatic
    fun dispatch(
        activity: AppCompatActivity,
        title: Any?,
        type: StudioType,
        saveTask: Function1<*, *>,
        onSaved: Function0<*>,
        onPrint: Function0<*>
    ) {
        val options = arrayOf(
            activity.getString(R.string.export_option_pdf),
            activity.getString(R.string.export_option_project)
        )
        AlertDialog.Builder(activity)
            .setTitle(R.string.export_dialog_title)
            .setItems(options) { dialog, which ->
                dialog.dismiss()
                if (which == 0) onPrint.invoke() else exportProjectFile(activity, type, saveTask, onSaved)
            }
            .show()
    }

    @Suppress("UNCHECKED_CAST")
    private fun exportProjectFile(activity: AppCompatActivity, type: StudioType, saveTask: Function1<*, *>, onSaved: Function0<*>) {
        activity.lifecycleScope.launch {
            val file = try {
                val id = (saveTask as suspend () -> Any?).invoke() as? Long ?: 0L
                File(StudioProjectRepository(activity).projectsDirectory(), "project_$id.pfa").takeIf { id > 0 && it.exists() }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (file == null) {
                Toast.makeText(activity, R.string.msg_failed_save_project, Toast.LENGTH_SHORT).show()
                return@launch
            }
            onSaved.invoke()
            val uri = FileProvider.getUriForFile(activity, activity.packageName, file)
            val share = Intent(Intent.ACTION_SEND)
                .setType("application/octet-stream")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .putExtra(Intent.EXTRA_SUBJECT, type.displayName)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.startActivity(Intent.createChooser(share, activity.getString(R.string.action_share_package)))
        }
    }
}
