package unnamed

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.garrenex.printer.projects.model.StudioType
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.weldevex.nilesh.printfromanywhere.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Preview of a project file opened from outside the app (or picked in the saved tab): its name,
 * studio, photos and thumbnail, with "import" and "import and open". The file is read by
 * CoroutineStepTask kind 11; the buttons are ImportActionListener's.
 */
class ProjectDialogFragment : BottomSheetDialogFragment() {

    class Binding(
        @JvmField val root: LinearLayout,
        @JvmField val progressBar: ProgressBar,
        @JvmField val thumbnailImage: ImageView,
        @JvmField val nameText: TextView,
        @JvmField val typeIcon: ImageView,
        @JvmField val typeText: TextView,
        @JvmField val photoCountText: TextView,
        @JvmField val detailsText: TextView,
        @JvmField val importButton: MaterialButton,
        @JvmField val openStudioButton: MaterialButton
    )

    /** The project file to show. */
    @JvmField var uri: Uri? = null

    @JvmField var binding: Binding? = null

    /** Told (new project id, studio) after the project was saved. */
    @JvmField var onProjectSaved: ((Long, StudioType) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_project_import_preview, container, false)
        binding = Binding(
            view as LinearLayout,
            view.findViewById(R.id.pbProjectPreview),
            view.findViewById(R.id.ivProjectThumbnail),
            view.findViewById(R.id.tvProjectName),
            view.findViewById(R.id.ivProjectType),
            view.findViewById(R.id.tvProjectType),
            view.findViewById(R.id.tvPhotoCount),
            view.findViewById(R.id.tvProjectDetails),
            view.findViewById(R.id.btnImportProject),
            view.findViewById(R.id.btnOpenStudio)
        )
        return view
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val file = uri
        if (file == null) {
            dismissAllowingStateLoss()
            return
        }
        viewLifecycleOwner.lifecycleScope.launch(
            block = CoroutineStepTask(this, file, null, 11) as suspend CoroutineScope.() -> Unit
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
