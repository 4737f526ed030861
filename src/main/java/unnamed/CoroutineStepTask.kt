/*
 * Runs one of several suspending UI actions, chosen by the integer kind. The subject holds the
 * host (a fragment, a context or a dialog) and the receiver holds the data item, and each branch
 * casts them to the types it expects. A mismatched type therefore throws ClassCastException. The
 * opening branches resolve a StudioProjectEntity and pass it, with the activity and a repository,
 * to StudioLauncher.openProject. The preview branch parses a project on the IO dispatcher, then
 * fills the dialog's views.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.button.MaterialButton
import com.weldevex.nilesh.printfromanywhere.R
import com.garrenex.printer.projects.db.StudioProjectEntity
import com.garrenex.printer.projects.model.StudioType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Several coroutine bodies sharing one class: [kind] selects the body to run. 0 opens the project
 * of a home featured slide, 1 a category template, 3 a saved project, 10 saves an imported
 * project, 11 loads the import preview.
 */
class CoroutineStepTask(
    @JvmField var subject: Any?,
    @JvmField val receiver: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A kind not listed here, such as 2, matches no branch, so the call returns without doing
        // anything. The Long returned by saveImportedProject is discarded at this point.
        when (kind) {
            0 -> openFeaturedSlide()
            1 -> openCategoryTemplate()
            3 -> openSavedProject()
            10 -> saveImportedProject()
            11 -> loadImportPreview()
        }
    }

    private suspend fun openFeaturedSlide() {
        val item = receiver as HomeFeaturedSlide
        val fragment = subject as PrinterFragment
        var failure: Exception? = null
        try {
            val context = fragment.requireContext()
            // The template list comes from a shared cache on StudioTemplateCatalog. A null or
            // empty cache is rebuilt from the default projects and stored back, so later calls
            // reuse that list.
            var projects = StudioTemplateCatalog.cachedTemplates
            if (projects == null || projects.isEmpty()) {
                projects = StudioTemplateCatalog.createDefaultProjects(context)
                StudioTemplateCatalog.cachedTemplates = projects
            }
            // An entity matches when its studioType equals the slide type's key. Only the first
            // match is used, so any later entity with the same key is ignored.
            val entity = projects.firstOrNull {
                (it as StudioProjectEntity).studioType == item.studioType.key
            } as StudioProjectEntity?
            if (entity != null) {
                val activity = fragment.activity
                // If the fragment has no activity, the launch is skipped without any message.
                if (activity != null) {
                    val repository = fragment.lazyViewModel.value as StudioProjectRepository
                    StudioLauncher.openProject(activity, repository, entity)
                }
            } else {
                val context1 = fragment.requireContext()
                // When no template matches, the studio for the slide's type is started directly,
                // with -1L passed as the third argument.
                fragment.startActivity(StudioIntents.create(context1, item.studioType, -1L))
            }
        } catch (e: Exception) {
            // Any exception from the lookup or the launch is kept here and handled after the try
            // block.
            failure = e
        }
        // On failure the stack trace is printed and the same direct studio intent as the no-match
        // case is started.
        if (failure != null) {
            failure.printStackTrace()
            val context = fragment.requireContext()
            fragment.startActivity(StudioIntents.create(context, item.studioType, -1L))
        }
    }

    private suspend fun openCategoryTemplate() {
        val fragment = subject as CategoryTemplatesFragment
        val activity = fragment.activity
        // A fragment that is no longer attached to an activity opens nothing.
        if (activity != null) {
            val entity = receiver as StudioProjectEntity
            val repository = fragment.viewModel.value as StudioProjectRepository
            StudioLauncher.openProject(activity, repository, entity)
        }
    }

    private suspend fun openSavedProject() {
        val fragment = subject as SavedProjectsFragment
        val activity = fragment.activity
        if (activity != null) {
            val entity = receiver as StudioProjectEntity
            val repository = fragment.getViewModel()
            StudioLauncher.openProject(activity, repository, entity)
        }
    }

    // The save result is returned as it comes; the imported label is appended once.
    private suspend fun saveImportedProject(): Long {
        val context = subject as Context
        val project = receiver as ParsedProjectPreview
        return ProjectImporter.saveImported(context, project)
    }

    private suspend fun loadImportPreview() {
        val dialog = subject as ProjectDialogFragment
        // A dialog without a context returns here, before any parsing starts.
        val context = dialog.context ?: return
        val uri = receiver as Uri
        // Parsing runs on Dispatchers.IO. The code after it resumes on the caller's dispatcher,
        // where the view updates below take place.
        val parsed = withContext(Dispatchers.IO) { ProjectImporter.parseProject(context, uri) }
        val project = parsed
        // The dialog may be removed while parsing runs, so both isAdded and the binding are
        // checked before any view is touched.
        if (dialog.isAdded) {
            val binding = dialog.binding
            if (binding != null) {
                // The progress bar is hidden whether or not parsing succeeded.
                binding.progressBar.visibility = View.GONE
                if (project == null) {
                    Toast.makeText(
                        dialog.requireContext(),
                        dialog.getString(R.string.msg_cannot_parse_project),
                        Toast.LENGTH_LONG
                    ).show()
                    // Dismissing with state loss allowed avoids an exception if the dialog's state
                    // has already been saved.
                    dialog.dismissAllowingStateLoss()
                } else {
                    val nameText = dialog.binding!!.nameText as TextView
                    val thumbnail = project.thumbBitmap
                    nameText.text = project.rawTitle
                    val typeText = dialog.binding!!.typeText as TextView
                    val type = project.studioType
                    typeText.text = type.displayName
                    // Each studio type listed here has its own icon, and the same icon is
                    // used for the type view and the open-studio button. A type not listed
                    // ends the body.
                    val iconRes = when (type) {
                        StudioType.POSTER -> R.drawable.ic_adv_poster_studio
                        StudioType.FRAME -> R.drawable.ic_adv_frame_studio
                        StudioType.CALENDAR -> R.drawable.ic_menu_calendar
                        StudioType.LABEL -> R.drawable.ic_menu_label
                        StudioType.MULTI_PHOTO -> R.drawable.ic_adv_multi_photo
                        StudioType.CUSTOM_PRINT -> R.drawable.ic_adv_custom_print_studio
                        StudioType.QUIZ -> R.drawable.ic_home_quizzes
                        else -> throw NoWhenBranchMatchedException()
                    }
                    dialog.binding!!.typeIcon.setImageResource(iconRes)
                    dialog.binding!!.openStudioButton.setIconResource(iconRes)
                    val photoCountText = dialog.binding!!.photoCountText
                    val photoCount = project.photosCount
                    // A count of exactly 1 uses the single-photo label. Any other count, for
                    // example 0 or 3, is formatted into the count string.
                    photoCountText.text = if (photoCount == 1) dialog.getString(R.string.lbl_photo_single)
                    else dialog.getString(R.string.str_photos_count, photoCount)
                    dialog.binding!!.detailsText.text = project.paperInfo
                    // A null thumbnail leaves the image view unchanged.
                    if (thumbnail != null) {
                        dialog.binding!!.thumbnailImage.setImageBitmap(thumbnail)
                    }
                    (dialog.binding!!.importButton as MaterialButton)
                        .setOnClickListener(ImportActionListener(dialog, project, 0))
                    (dialog.binding!!.openStudioButton as MaterialButton)
                        .setOnClickListener(ImportActionListener(dialog, project, 1))
                }
            }
        }
    }
}
