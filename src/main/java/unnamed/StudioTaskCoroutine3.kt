/*
 * Restores a saved project into one of three studio screens, or deletes a project and the files
 * tied to it. run casts target by kind and passes it to one loader or to deleteProject. Each
 * loader follows the same path: fetch the project through a repository held by the activity, and
 * stop if it is missing. It then parses the config JSON, copies values into activity fields with
 * enum fallbacks, pushes those fields into widgets and copies the stored transform. Finally it
 * decodes the first image off the main thread or opens a picker, redraws the preview and clears
 * the activity's unsaved flag. Deletion clears the cache entry first, then removes the project's
 * files and the document-tree copy, logs the action and refreshes the repository.
 */
package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.DocumentsContract
import com.garrenex.printer.model.LabelPageSize
import com.garrenex.printer.model.LabelShapeType
import com.garrenex.printer.photos.ActivityFrameStudio
import com.garrenex.printer.photos.ActivityLabelStudio
import com.garrenex.printer.photos.ActivityPosterStudio
import com.garrenex.printer.projects.model.FrameProjectConfig
import com.garrenex.printer.projects.model.LabelProjectConfig
import com.garrenex.printer.projects.model.PosterProjectConfig
import com.garrenex.printer.projects.engine.FrameProjectConfigToken
import com.garrenex.printer.projects.engine.LabelProjectConfigToken
import com.garrenex.printer.projects.engine.PosterProjectConfigToken
import com.garrenex.printer.projects.model.StudioConfigParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Runs one suspend task chosen by [kind]: loading a saved project into one of the studio
 * screens (0 = frame, 1 = label, 2 = poster) or deleting a project (3).
 */
internal class StudioTaskCoroutine3(
    private val kind: Int,
    private val projectId: Long,
    private val target: Any,
) {
    /**
     * Every kind reads projectId as a project id. A target of the wrong type for its kind throws
     * ClassCastException.
     */
    suspend fun run(): Any? =
        when (kind) {
            // Only this branch yields a value, a Boolean; the three loaders return Unit, which is
            // why run is typed Any?.
            3 -> deleteProject(target as StudioProjectRepository)
            0 -> loadFrameStudio(target as ActivityFrameStudio)
            // Any kind not matched above falls to the poster loader, so 2 goes there and so would
            // 7 or -1.
            1 -> loadLabelStudio(target as ActivityLabelStudio)
            else -> loadPosterStudio(target as ActivityPosterStudio)
        }

    private suspend fun loadFrameStudio(activity: ActivityFrameStudio) {
        // A null project ends the load here, before any field or widget is touched, so the screen
        // keeps whatever it showed.
        val project = (activity.projectRepository.value as StudioProjectRepository).getProject(projectId) ?: return
        activity.customTitle = project.title
        // When parsing yields null, the whole restore block is skipped, but the image step below
        // still runs, so the photo loads or the picker opens.
        val cfg = StudioConfigParser.fromJson<FrameProjectConfig>(project.configJson, FrameProjectConfigToken().type)
        if (cfg != null) {
            // Fields are set before the widget calls below, which read them back from the
            // activity; syncing widgets first would show the old values.
            activity.cornerRadius = cfg.cornerRadiusDp
            activity.frameThickness = cfg.frameThicknessDp
            activity.frameColor = cfg.frameColor
            activity.pageColor = cfg.pageBgColor
            activity.pageMargin = cfg.pageMarginDp
            activity.caption = cfg.captionText
            activity.fontStyle = cfg.fontStyle
            activity.showDate = cfg.showDate
            activity.landscape = cfg.isLandscape
            activity.rulerVisible = cfg.isGrayscale
            activity.sourceMode = ColorFilterMapper.fromName(cfg.filterType)
            // valueOf throws for a name that is no constant of FrameScaleMode, and the catch takes
            // any exception, so a bad stored name becomes FIT instead of failing the load.
            activity.scaleMode = try {
                FrameScaleMode.valueOf(cfg.scaleMode)
            } catch (e: Exception) {
                FrameScaleMode.FIT
            }
            // The page-size and frame-style fallbacks below work the same way, giving A4 and
            // SIMPLE.
            activity.pageSize = try {
                LabelPageSize.valueOf(cfg.pageSize)
            } catch (e: Exception) {
                LabelPageSize.A4
            }
            activity.frameStyle = try {
                PhotoFrameStyle.valueOf(cfg.frameStyleName)
            } catch (e: Exception) {
                PhotoFrameStyle.SIMPLE
            }
            // Every widget value here comes from the fields just assigned, not straight from cfg.
            activity.binding.sliderFrameThickness.setValue(activity.frameThickness, false)
            activity.binding.sliderCornerRadius.setValue(activity.cornerRadius, false)
            activity.binding.sliderPageMargin.setValue(activity.pageMargin, false)
            activity.binding.colorPickerFrame.setSelectedColor(activity.frameColor)
            activity.binding.colorPickerPage.setSelectedColor(activity.pageColor)
            activity.binding.etFrameCaption.setText(activity.caption)
            activity.binding.flCanvasContainer.setPaperBackgroundColor(activity.pageColor)
            activity.setFrameStyle(activity.frameStyle, false)
            activity.setFontStyle(activity.fontStyle, false)
            activity.pageSize = activity.pageSize
            activity.binding.chipCyclePageSize.selectByValue(activity.pageSize)
            // Paper size is applied after the page-size chip is selected and before orientation is
            // set.
            activity.applyPaperSize()
            activity.setLandscape(activity.landscape, false)
            activity.updateDateChip()
            activity.updateRulerChip()
            activity.binding.chipCycleFitMode.selectByValue(activity.scaleMode)
            // The stored scale, offsets, rotation and both flips are copied one by one onto the
            // controller's existing state object.
            activity.transformController.state.scale = cfg.transform.scale
            activity.transformController.state.offsetX = cfg.transform.offsetX
            activity.transformController.state.offsetY = cfg.transform.offsetY
            activity.transformController.state.rotation = cfg.transform.rotation
            activity.transformController.state.flipHorizontal = cfg.transform.isFlipH
            activity.transformController.state.flipVertical = cfg.transform.isFlipV
        }
        // Only the first stored path is read and an empty list opens the picker. A path whose file
        // is gone, or that BitmapFactory cannot decode (it returns null), leaves sourceBitmap
        // unchanged and opens no picker.
        val paths = StudioConfigParser.parseImagePaths(project.imagePathsJson)
        if (paths.isEmpty()) {
            activity.openPhotoPicker()
        } else {
            val file = File(paths[0])
            if (file.exists()) {
                // Decoding runs on the IO dispatcher; withContext resumes on the caller's context,
                // so the assignment and the UI calls after it run back there.
                val bmp = withContext(Dispatchers.IO) { BitmapFactory.decodeFile(file.absolutePath) }
                if (bmp != null) activity.sourceBitmap = bmp
            }
        }
        // Thumbnails and preview use whatever sourceBitmap now holds, which is the previous bitmap
        // if loading failed above.
        activity.filterAdapter.updateThumbnails(activity.sourceBitmap, activity.sourceMode)
        activity.renderPreview()
        activity.updateTitle()
        // Cleared after every restoring call above, so the loaded project starts with no pending
        // changes whatever those calls set.
        activity.hasUnsavedChanges = false
        activity.updateStatusText()
    }

    private suspend fun loadLabelStudio(activity: ActivityLabelStudio) {
        // Same lookup as the frame loader, but the repository comes from lazyBinder.
        val project = (activity.lazyBinder.value as StudioProjectRepository).getProject(projectId) ?: return
        activity.projectTitle = project.title
        val cfg = StudioConfigParser.fromJson<LabelProjectConfig>(project.configJson, LabelProjectConfigToken().type)
        if (cfg != null) {
            activity.rowCount = cfg.rows
            activity.columnCount = cfg.cols
            activity.labelSpacing = cfg.labelSpacingDp
            activity.borderWidth = cfg.borderWidthDp
            activity.borderColor = cfg.borderColor
            activity.cornerRadius = cfg.cornerRadiusDp
            activity.pageBgColor = cfg.pageBgColor
            activity.pageMargin = cfg.pageMarginDp
            activity.isLandscape = cfg.isLandscape
            activity.showRuler = cfg.isGrayscale
            activity.previewQuality = ColorFilterMapper.fromName(cfg.filterType)
            // Unknown stored names fall back to FILL for the scale mode, A4 for the page and
            // RECTANGLE for the shape.
            activity.scaleMode = try {
                LabelScaleMode.valueOf(cfg.scaleMode)
            } catch (e: Exception) {
                LabelScaleMode.FILL
            }
            activity.pageSize = try {
                LabelPageSize.valueOf(cfg.pageSize)
            } catch (e: Exception) {
                LabelPageSize.A4
            }
            activity.shapeType = try {
                LabelShapeType.valueOf(cfg.shapeName)
            } catch (e: Exception) {
                LabelShapeType.RECTANGLE
            }
            activity.binding.sliderCornerRadius.setValue(activity.cornerRadius, false)
            activity.binding.sliderBorderWidth.setValue(activity.borderWidth, false)
            // A negative stored spacing (automatic) is shown as 10 on the slider while the field
            // keeps it. For example, -1 shows 10 and 0 shows 0.
            activity.binding.sliderLabelSpacing.setValue(activity.labelSpacing.takeIf { it >= 0.0f } ?: 10.0f, false)
            activity.binding.sliderPageMargin.setValue(activity.pageMargin, false)
            activity.binding.paletteBorderColor.setSelectedColor(activity.borderColor)
            activity.binding.palettePageBgColor.setSelectedColor(activity.pageBgColor)
            activity.binding.canvasContainer.setPaperBackgroundColor(activity.pageBgColor)
            // Shape selection runs after the palettes and canvas background are set from the
            // fields.
            activity.selectShape(activity.shapeType, false)
            activity.pageSize = activity.pageSize
            activity.binding.chipCyclePageSize.selectByValue(activity.pageSize)
            activity.applyPaperSize()
            activity.setOrientation(activity.isLandscape, false)
            activity.binding.chipCycleFitMode.selectByValue(activity.scaleMode)
            activity.updateRulerToggle()
            // updateCounts runs after the rows and columns fields have been assigned from cfg.
            activity.updateCounts()
            activity.transformController.state.scale = cfg.transform.scale
            activity.transformController.state.offsetX = cfg.transform.offsetX
            activity.transformController.state.offsetY = cfg.transform.offsetY
            activity.transformController.state.rotation = cfg.transform.rotation
            activity.transformController.state.flipHorizontal = cfg.transform.isFlipH
            activity.transformController.state.flipVertical = cfg.transform.isFlipV
        }
        // Same image rule as the frame loader: the first path only, and the picker only for an
        // empty list.
        val paths = StudioConfigParser.parseImagePaths(project.imagePathsJson)
        if (paths.isEmpty()) {
            activity.openPhotoPicker()
        } else {
            val file = File(paths[0])
            if (file.exists()) {
                val bmp = withContext(Dispatchers.IO) { BitmapFactory.decodeFile(file.absolutePath) }
                if (bmp != null) activity.sourceBitmap = bmp
            }
        }
        activity.filterAdapter.updateThumbnails(activity.sourceBitmap, activity.previewQuality)
        // Paper size is applied again here, after the image step, so it runs even when cfg was
        // null.
        activity.applyPaperSize()
        activity.renderLabelPreview()
        activity.updateHeaderTitle()
        activity.hasUnsavedChanges = false
        activity.updateSaveStatus()
    }

    private suspend fun loadPosterStudio(activity: ActivityPosterStudio) {
        // Here the repository comes from viewModelDelegate.
        val project = (activity.viewModelDelegate.value as StudioProjectRepository).getProject(projectId) ?: return
        activity.customTitle = project.title
        val cfg = StudioConfigParser.fromJson<PosterProjectConfig>(project.configJson, PosterProjectConfigToken().type)
        if (cfg != null) {
            activity.customCols = cfg.cols
            activity.customRows = cfg.rows
            activity.overlap = cfg.overlapMm
            activity.guidesVisible = cfg.showGuides
            activity.pageBgColor = cfg.pageBgColor
            // Unknown page names fall back to A4; there is no scale-mode or style field for
            // posters.
            activity.pageSize = try {
                LabelPageSize.valueOf(cfg.pageSize)
            } catch (e: Exception) {
                LabelPageSize.A4
            }
            activity.landscape = cfg.isLandscape
            activity.showRuler = cfg.isGrayscale
            activity.filterMode = ColorFilterMapper.fromName(cfg.filterType)
            activity.binding.sliderPosterOverlap.setValue(activity.overlap, false)
            activity.syncGuidesChip()
            activity.binding.flCanvasContainer.setPaperBackgroundColor(activity.pageBgColor)
            activity.binding.palettePageBgColor.setSelectedColor(activity.pageBgColor)
            // A preset is chosen only on an exact cols-and-rows match, with cols first in each
            // name. For example cols 3 and rows 2 gives GRID_3X2, while cols 2 and rows 4 matches
            // none and becomes CUSTOM.
            when {
                cfg.cols == 2 && cfg.rows == 2 -> activity.setGridPreset(PosterGridStyle.GRID_2X2, false)
                cfg.cols == 3 && cfg.rows == 3 -> activity.setGridPreset(PosterGridStyle.GRID_3X3, false)
                cfg.cols == 4 && cfg.rows == 4 -> activity.setGridPreset(PosterGridStyle.GRID_4X4, false)
                cfg.cols == 2 && cfg.rows == 3 -> activity.setGridPreset(PosterGridStyle.GRID_2X3, false)
                cfg.cols == 3 && cfg.rows == 2 -> activity.setGridPreset(PosterGridStyle.GRID_3X2, false)
                cfg.cols == 4 && cfg.rows == 3 -> activity.setGridPreset(PosterGridStyle.GRID_4X3, false)
                cfg.cols == 5 && cfg.rows == 5 -> activity.setGridPreset(PosterGridStyle.GRID_5X5, false)
                else -> {
                    // For a custom grid the preset is set directly, and the sliders take
                    // customCols and customRows as floats, e.g. 6 becomes 6.0, before syncSliders
                    // runs.
                    activity.gridPreset = PosterGridStyle.CUSTOM
                    activity.binding.sliderCols.setValue(activity.customCols.toFloat(), false)
                    activity.binding.sliderRows.setValue(activity.customRows.toFloat(), false)
                    activity.syncSliders()
                }
            }
            // Page size and orientation are applied after the grid choice, through setter methods
            // rather than a chip.
            activity.setPageSize(activity.pageSize, false)
            activity.setLandscape(activity.landscape, false)
            activity.syncRulerChip()
            activity.transformController.state.scale = cfg.transform.scale
            activity.transformController.state.offsetX = cfg.transform.offsetX
            activity.transformController.state.offsetY = cfg.transform.offsetY
            activity.transformController.state.rotation = cfg.transform.rotation
            activity.transformController.state.flipHorizontal = cfg.transform.isFlipH
            activity.transformController.state.flipVertical = cfg.transform.isFlipV
        }
        val paths = StudioConfigParser.parseImagePaths(project.imagePathsJson)
        if (paths.isEmpty()) {
            // An empty path list calls pickPhoto here rather than openPhotoPicker.
            activity.pickPhoto()
        } else {
            val file = File(paths[0])
            if (file.exists()) {
                val bmp = withContext(Dispatchers.IO) { BitmapFactory.decodeFile(file.absolutePath) }
                if (bmp != null) activity.sourceBitmap = bmp
            }
        }
        activity.filterAdapter.updateThumbnails(activity.sourceBitmap, activity.filterMode)
        activity.renderPreview()
        activity.updateDimensionInfo()
        activity.updateSubtitle()
        // The dirty flag is cleared just before updateTitle, the last call.
        activity.dirty = false
        activity.updateTitle()
    }

    // Drops the project from the repository's tracked set, loads it and, if it exists,
    // deletes its .pfa save file, its thumbnail, its imported photos and the copy in the
    // document tree, logs the deletion and notifies the repository. Returns whether the
    // project existed.
    private suspend fun deleteProject(repo: StudioProjectRepository): Boolean {
        // The cache entry is removed before the lookup, so the id leaves the cache even when the
        // project is missing and false is returned.
        StudioProjectRepository.projectCache.remove(projectId)
        val project = repo.getProject(projectId) ?: return false
        // The save file name comes from the id, e.g. id 42 gives project_42.pfa in
        // projectsDirectory; a failed delete is ignored and the file stays.
        File(repo.projectsDirectory(), "project_$projectId.pfa").let { if (it.exists()) it.delete() }
        // A null thumbnailPath skips this step.
        project.thumbnailPath?.let {
            File(it).let { f -> if (f.exists()) f.delete() }
        }
        // Every stored image path is deleted, not only the first one the loaders read.
        StudioConfigParser.parseImagePaths(project.imagePathsJson).forEach {
            File(it).let { f -> if (f.exists()) f.delete() }
        }
        try {
            // A null root skips the tree copy. Any exception from the lookup or the delete is
            // caught, so logging and refresh still run.
            val treeUri = DocumentTreeHelper.getRootFolder(repo.context)
            if (treeUri != null) {
                val doc = treeUri.findFile("project_$projectId.pfa")
                if (doc != null) {
                    DocumentsContract.deleteDocument(repo.context.contentResolver, doc.uri)
                }
            }
        } catch (e: Exception) {
            // deleting the document-tree copy is best-effort
        }
        // Logging and refresh happen only after a project was found; the id is passed as its
        // decimal string.
        Analytics.logProjectAction("delete", project.studioType, projectId.toString())
        repo.refresh()
        return true
    }
}
