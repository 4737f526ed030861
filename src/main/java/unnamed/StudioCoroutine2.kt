/*
 * Saves the editor state of five studio screens as projects, and clones or renames projects in the
 * repository. Each save method reads its editor's state into a project config and serializes it
 * with StudioConfigParser.toJson. Most also render a preview on the main thread and copy it. Each
 * then hands everything to StudioProjectRepository.saveProject, passing 0 for a project that has
 * never been saved. It stores the returned id and, back on the main thread, clears the unsaved
 * flag and refreshes the labels. The repository functions decode the images from disk again,
 * update projectCache, call persistEntity, log an analytics action and refresh.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.weldevex.nilesh.printfromanywhere.R
import com.garrenex.printer.photos.ActivityCalendarStudio
import com.garrenex.printer.photos.ActivityCustomPrintStudio
import com.garrenex.printer.photos.ActivityFrameStudio
import com.garrenex.printer.photos.ActivityLabelStudio
import com.garrenex.printer.photos.ActivityMultiPhotoStudio
import com.garrenex.printer.projects.db.StudioProjectEntity
import com.garrenex.printer.projects.model.CalendarProjectConfig
import com.garrenex.printer.projects.model.CanvasItemConfig
import com.garrenex.printer.projects.model.CustomPrintProjectConfig
import com.garrenex.printer.projects.model.FrameProjectConfig
import com.garrenex.printer.projects.model.LabelProjectConfig
import com.garrenex.printer.projects.model.MultiPhotoProjectConfig
import com.garrenex.printer.projects.model.StudioConfigParser
import com.garrenex.printer.projects.model.StudioType
import com.garrenex.printer.projects.model.TransformConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The class holds no state and its members are extension functions, so a caller needs a
 * StudioCoroutine2 instance in scope (for example via with) as well as the activity receiver.
 */
class StudioCoroutine2 {
    /**
     * Saves or updates the current calendar project.
     * Serializes transformations and renders the poster/preview.
     */
    suspend fun ActivityCalendarStudio.saveCalendarProject(): Long {
        // Keys of monthTransforms are kept as they are. The scale type is lowercased but the
        // filter name is stored unchanged, so loading code must match both spellings.
        val photoTransformDataMap = monthTransforms.mapValues { (_, item) ->
            TransformConfig(
                item.scale, item.translateX, item.translateY, item.rotation, item.flipHorizontal, item.flipVertical,
                item.scaleType.name.lowercase(), filterType = item.filter.name
            )
        }

        val coverTransformData = TransformConfig(
            globalImage.scale, globalImage.translateX, globalImage.translateY, globalImage.rotation, globalImage.flipHorizontal, globalImage.flipVertical,
            globalImage.scaleType.name.lowercase(), filterType = globalImage.filter.name
        )

        val config = CalendarProjectConfig(
            year,
            month,
            theme.name,
            layoutPreset.name,
            pageSize.name,
            landscape,
            pageMarginDp,
            pageBgColor,
            coverTransformData,
            photoTransformDataMap
        )

        val coverBm = globalImage.bitmap
        // Only the cover bitmap goes into the image list, and the list is empty when globalImage
        // has no bitmap. The month entries contribute only their transforms.
        val imagePaths = listOfNotNull(coverBm)

        // The preview is refreshed and read on the main thread. It is then copied to an immutable
        // ARGB_8888 bitmap, so later redraws cannot change what gets saved. The result is null
        // when there is no preview.
        val renderBitmap = withContext(Dispatchers.Main) {
            refreshPreview()
            previewBitmap?.let { it.copy(Bitmap.Config.ARGB_8888, false) }
        }

        // An already saved project gets a numbered title built from its id. A new one gets the
        // year plus the theme name. Either default applies only when calendarTitle is null.
        val defaultTitle = if (projectId > 0) getString(R.string.format_calendar_num, projectId) else "${getString(R.string.format_year_calendar, year)} (${theme.name})"
        val currentTitle = calendarTitle ?: defaultTitle
        // The cast throws ClassCastException if the lazy value is not a StudioProjectRepository.
        // Passing 0L asks the repository to create a record, and the returned id identifies the
        // saved project.
        val newProjectId = (projectRepository.value as StudioProjectRepository).saveProject(
            if (projectId > 0) projectId else 0L,
            StudioType.CALENDAR,
            currentTitle,
            StudioConfigParser.toJson(config),
            imagePaths,
            renderBitmap
        )
        // The id is stored before the UI update, so the next save updates this record instead of
        // creating another.
        projectId = newProjectId
        // This runs only after saveProject returns. If saving throws, the exception propagates and
        // hasUnsavedChanges stays true.
        withContext(Dispatchers.Main) {
            hasUnsavedChanges = false
            updateTitle()
        }
        return newProjectId
    }

    /**
     * Saves or updates the current custom print project.
     * Serializes transformations and renders the canvas.
     */
    suspend fun ActivityCustomPrintStudio.saveCustomPrintProject(): Long {
        val canvas = binding.cvCanvas
        // An empty canvas writes nothing and returns the current projectId unchanged.
        if (canvas.getItems().isEmpty()) return projectId
        // setBaseline is called on every item before any item properties are read into the config.
        canvas.getItems().forEach { it.setBaseline() }

        // Configs follow canvas item order and keep each item's id, and the image list built below
        // uses the same order.
        val canvasItemConfigs = canvas.getItems().map { item ->
            CanvasItemConfig(
                id = item.id,
                xCm = item.xCm,
                yCm = item.yCm,
                widthCm = item.widthCm,
                heightCm = item.heightCm,
                rotationDeg = item.rotationDeg,
                isFlippedHorizontal = item.isFlippedHorizontal,
                isFlippedVertical = item.isFlippedVertical,
                innerScale = item.innerScale,
                innerOffsetX = item.innerOffsetX,
                innerOffsetY = item.innerOffsetY,
                innerRotationDeg = item.innerRotationDeg,
                scaleType = item.scaleType.name,
                filterType = item.filterType.name
            )
        }

        val config = CustomPrintProjectConfig(
            paperSizeName = canvas.getPaperSizeOption().name,
            isLandscape = canvas.isLandscape,
            isAllowOverlap = canvas.allowOverlap,
            items = canvasItemConfigs
        )

        // The bitmaps are passed in the same order as the items, so position n in both lists
        // describes the same canvas item.
        val imagePaths = canvas.getItems().map { item ->
            item.bitmap
        }

        val defaultTitle = if (projectId > 0) getString(R.string.format_custom_print_num, projectId) else getString(R.string.format_custom_print_paper, canvas.getPaperSizeOption().displayName)
        val currentTitle = projectName ?: defaultTitle
        // With no thumbnail given, the repository renders one from the saved config and images.
        val newProjectId = (viewModel.value as StudioProjectRepository).saveProject(
            if (projectId > 0) projectId else 0L,
            StudioType.CUSTOM_PRINT,
            currentTitle,
            StudioConfigParser.toJson(config),
            imagePaths,
            null
        )
        projectId = newProjectId
        withContext(Dispatchers.Main) {
            hasUnsavedChanges = false
            updateProjectTitle()
            updateStatusText()
        }
        return newProjectId
    }

    /**
     * Saves or updates the current frame project.
     * Serializes transformations and renders the frame poster.
     */
    suspend fun ActivityFrameStudio.saveFrameProject(): Long {
        // Without a source photo nothing is saved and the current projectId is returned.
        val bitmap = sourceBitmap ?: return projectId
        // The transform state is read once, so every field in the config comes from the same
        // snapshot.
        val state = transformController.state

        val config = FrameProjectConfig(
            frameStyle.name,
            frameThickness,
            cornerRadius,
            pageMargin,
            frameColor,
            pageColor,
            caption,
            fontStyle,
            showDate,
            pageSize.name,
            landscape,
            rulerVisible,
            scaleMode.name,
            sourceMode.name,
            TransformConfig(
                rotation = state.rotation,
                scale = state.scale,
                offsetX = state.offsetX,
                offsetY = state.offsetY,
                isFlipH = state.flipHorizontal,
                isFlipV = state.flipVertical
            )
        )

        // The qualified this@saveFrameProject is needed because the local val renderBitmap shadows
        // the activity's property of the same name.
        val renderBitmap = withContext(Dispatchers.Main) {
            renderPreview()
            this@saveFrameProject.renderBitmap?.let { it.copy(Bitmap.Config.ARGB_8888, false) }
        }

        // A new project is named after the frame style; a saved one gets its numbered title.
        val defaultTitle = if (projectId > 0) getString(R.string.format_photo_frame_num, projectId) else getString(R.string.format_frame_style, frameStyle.name)
        val currentTitle = customTitle ?: defaultTitle
        val newProjectId = (projectRepository.value as StudioProjectRepository).saveProject(
            if (projectId > 0) projectId else 0L,
            StudioType.FRAME,
            currentTitle,
            StudioConfigParser.toJson(config),
            listOf(bitmap),
            renderBitmap
        )
        projectId = newProjectId
        withContext(Dispatchers.Main) {
            hasUnsavedChanges = false
            updateTitle()
            updateStatusText()
        }
        return newProjectId
    }

    /**
     * Saves or updates the current label project.
     * Serializes transformations and renders the sheet.
     */
    suspend fun ActivityLabelStudio.saveLabelProject(): Long {
        // Without a source photo nothing is saved and the current projectId is returned.
        val bitmap = sourceBitmap ?: return projectId
        val state = transformController.state

        // previewQuality falls back to FilterType.ORIGINAL when null, so a filter name is always
        // stored.
        val config = LabelProjectConfig(
            shapeType.name,
            rowCount,
            columnCount,
            labelSpacing,
            borderWidth,
            borderColor,
            cornerRadius,
            pageBgColor,
            pageSize.name,
            isLandscape,
            pageMargin,
            showRuler,
            scaleMode.name,
            (previewQuality ?: FilterType.ORIGINAL).name,
            TransformConfig(
                rotation = state.rotation,
                scale = state.scale,
                offsetX = state.offsetX,
                offsetY = state.offsetY,
                isFlipH = state.flipHorizontal,
                isFlipV = state.flipVertical
            )
        )

        // As in the frame save, the qualified receiver reads the activity's renderBitmap rather
        // than this local.
        val renderBitmap = withContext(Dispatchers.Main) {
            renderLabelPreview()
            this@saveLabelProject.renderBitmap?.let { it.copy(Bitmap.Config.ARGB_8888, false) }
        }

        // The default title passes columns before rows, then the page size name, for example 3, 8
        // and the page size for a 3-column, 8-row sheet.
        val defaultTitle = if (projectId > 0) getString(R.string.format_label_sheet_num, projectId) else getString(R.string.format_labels_dim, columnCount, rowCount, pageSize.name)
        val currentTitle = projectTitle ?: defaultTitle
        val newProjectId = (lazyBinder.value as StudioProjectRepository).saveProject(
            if (projectId > 0) projectId else 0L,
            StudioType.LABEL,
            currentTitle,
            StudioConfigParser.toJson(config),
            listOf(bitmap),
            renderBitmap
        )
        projectId = newProjectId
        withContext(Dispatchers.Main) {
            hasUnsavedChanges = false
            updateHeaderTitle()
            updateSaveStatus()
        }
        return newProjectId
    }

    /**
     * Saves or updates the current collage project.
     * Serializes transformations and renders the collage.
     */
    suspend fun ActivityMultiPhotoStudio.saveMultiPhotoProject(): Long {
        // The unfiltered photo of each slot; the filters are stored in the slot transforms.
        val photos = (0 until 12).map { originalBitmaps.getOrNull(it) ?: slotBitmaps.getOrNull(it) }
        // transforms is indexed by slot, like photos, which always has 12 entries because
        // getOrNull yields null past the end of either list.
        val transforms = slotSettings
        // Empty slots are dropped, so validBitmaps is in slot order with the gaps closed.
        val validBitmaps = photos.filterNotNull()
        // If all 12 slots are empty, nothing is saved and the current projectId is returned.
        if (validBitmaps.isEmpty()) return projectId

        // Keys are positions in validBitmaps, not slot positions. Slots with no photo get no
        // entry. For slots [A, null, B], validBitmaps is [A, B] and the keys are 0 and 1, so
        // B's transform sits under key 1.
        val transformsConfig = transforms.filterIndexed { slot, _ -> photos.getOrNull(slot) != null }.mapIndexed { index, transform ->
            index to TransformConfig(
                rotation = transform.rotation,
                scale = transform.scale,
                offsetX = transform.offsetX,
                offsetY = transform.offsetY,
                isFlipH = transform.flipHorizontal,
                isFlipV = transform.flipVertical,
                scaleMode = transform.scaleMode.name,
                filterType = transform.filter.name
            )
        }.toMap()

        val config = MultiPhotoProjectConfig(
            gridMode.name,
            pageSize.name,
            isLandscape,
            photoSpacing,
            pageMargin,
            cornerRadius,
            borderWidth,
            borderColor,
            pageBgColor,
            transformsConfig
        )

        val renderBitmap = withContext(Dispatchers.Main) {
            redrawPreview()
            previewBitmap?.let { it.copy(Bitmap.Config.ARGB_8888, false) }
        }

        // The default title counts filled slots only: with 3 of 12 slots filled it reads the grid
        // label followed by 3 and the localized word for photos.
        val defaultTitle = if (projectId > 0) getString(R.string.format_multi_photo_num, projectId) else "${gridMode.label} (${validBitmaps.size} ${getString(R.string.photos)})"
        val currentTitle = projectTitle ?: defaultTitle
        // validBitmaps is passed with gaps removed, matching the compacted keys of
        // transformsConfig.
        val newProjectId = (viewModel.value as StudioProjectRepository).saveProject(
            if (projectId > 0) projectId else 0L,
            StudioType.MULTI_PHOTO,
            currentTitle,
            StudioConfigParser.toJson(config),
            validBitmaps,
            renderBitmap
        )
        projectId = newProjectId
        withContext(Dispatchers.Main) {
            // This studio tracks unsaved state in isDirty rather than hasUnsavedChanges.
            isDirty = false
            updateTitle()
            updateStatusText()
        }
        return newProjectId
    }
}

/**
 * Creates a new project cloned from a template.
 */
suspend fun StudioProjectRepository.createFromTemplate(template: StudioProjectEntity): Long {
    // The new title wraps the template's title in a format string.
    val newTitle = (context.getString(R.string.format_custom_title, template.title))
    // The same millisecond value serves as the new project's id, createdAt and updatedAt.
    val newTimestamp = System.currentTimeMillis()
    
    // The thumbnail is decoded only when its file exists; decodeFile yields null for a file it
    // cannot decode.
    val thumb = template.thumbnailPath?.let { 
        val f = File(it)
        if (f.exists()) BitmapFactory.decodeFile(it) else null
    }
    
    val origImagePaths = StudioConfigParser.parseImagePaths(template.imagePathsJson)
    val copiedImages = mutableListOf<Bitmap?>()
    for (path in origImagePaths) {
        val origFile = File(path)
        // Missing files are looked up among the bundled template assets
        val bitmap = if (!origFile.exists()) {
             // The asset is looked up by the file's base name only, and decoded only if the
             // extracted path exists.
             val assetPath = StudioTemplateCatalog.extractTemplateAsset(context, origFile.name)
             if (File(assetPath).exists()) BitmapFactory.decodeFile(assetPath) else null
        } else {
             BitmapFactory.decodeFile(path)
        }
        // Images that fail to decode are skipped. copiedImages can then be shorter than the path
        // list, and its positions no longer match the paths.
        if (bitmap != null) {
            copiedImages.add(bitmap)
        }
    }
    
    // The copy keeps the template's thumbnailPath, configJson and imagePathsJson strings, but is
    // marked as not a default template.
    val newProject = StudioProjectEntity(
        id = newTimestamp,
        studioType = template.studioType,
        title = newTitle,
        thumbnailPath = template.thumbnailPath,
        configJson = template.configJson,
        imagePathsJson = template.imagePathsJson,
        isDefaultTemplate = false,
        templateCategory = template.templateCategory,
        createdAt = newTimestamp,
        updatedAt = newTimestamp
    )
    // The cache entry is written before persistEntity runs, under the timestamp id.
    StudioProjectRepository.projectCache[newTimestamp] = newProject
    persistEntity(newProject, copiedImages, thumb)
    Analytics.logProjectAction("create_from_template", newProject.studioType, newTimestamp.toString())
    // refresh runs only after the entity has been persisted and the action logged.
    refresh()
    return newTimestamp
}

/**
 * Renames a saved project.
 */
suspend fun StudioProjectRepository.renameProject(projectId: Long, newTitle: String): Boolean {
    // An unknown id returns false with nothing changed.
    val existing = getProject(projectId) ?: return false
    // The entity returned by getProject is changed in place and then stored back into the cache
    // under the same id.
    existing.title = newTitle
    existing.updatedAt = System.currentTimeMillis()
    StudioProjectRepository.projectCache[projectId] = existing
    
    // The thumbnail and images are decoded again from disk so persistEntity can be called with
    // them, even though only the title changed.
    val thumb = existing.thumbnailPath?.let { 
        val f = File(it)
        if (f.exists()) BitmapFactory.decodeFile(it) else null
    }
    val origImagePaths = StudioConfigParser.parseImagePaths(existing.imagePathsJson)
    val copiedImages = mutableListOf<Bitmap?>()
    for (path in origImagePaths) {
        val origFile = File(path)
        // Unlike createFromTemplate, missing files get no asset fallback and are simply left out.
        val bitmap = if (origFile.exists()) BitmapFactory.decodeFile(path) else null
        if (bitmap != null) {
            copiedImages.add(bitmap)
        }
    }
    persistEntity(existing, copiedImages, thumb)
    Analytics.logProjectAction("rename", existing.studioType, projectId.toString())
    refresh()
    // true is returned once persistEntity, logging and refresh have run without throwing.
    return true
}
