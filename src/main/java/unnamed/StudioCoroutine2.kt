package unnamed

import ads_mobile_sdk.bv
import ads_mobile_sdk.f11
import ads_mobile_sdk.km
import ads_mobile_sdk.rc2
import ads_mobile_sdk.v53
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Network
import android.net.NetworkCapabilities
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.time.Duration

class StudioCoroutine2 {
    /**
     * Saves or updates the current calendar project.
     * Serializes transformations and renders the poster/preview.
     */
    suspend fun ActivityCalendarStudio.saveCalendarProject(): Long {
        // Must run before the editor fields are read into TransformConfig below. Otherwise the
        // saved transforms would hold the values from before this call.
        coverEditor.saveAllStates()
        monthlyPhotos.values.forEach { it.saveAllStates() }
        
        val photoTransformDataMap = monthlyPhotos.mapValues { (_, item) ->
            TransformConfig(
                item.rotationDeg, item.scale, item.offsetX, item.offsetY, item.isFlippedHorizontal, item.isFlippedVertical,
                item.scaleType.name.lowercase(), filter = item.filter.id
            )
        }

        val coverTransformData = TransformConfig(
            coverEditor.rotationDeg, coverEditor.scale, coverEditor.offsetX, coverEditor.offsetY, coverEditor.isFlippedHorizontal, coverEditor.isFlippedVertical,
            coverEditor.scaleType.name.lowercase(), filter = coverEditor.filter.id
        )

        val config = CalendarProjectConfig(
            currentYear,
            currentStartMonth,
            paperSize.name,
            currentTheme.name,
            orientation.name,
            showWeekNumbers,
            marginCm,
            accentColor,
            coverTransformData,
            photoTransformDataMap
        )

        val coverBm = coverEditor.bitmap
        // Holds only the cover bitmap, not the monthly photos. It is empty when there is no cover.
        val imagePaths = listOfNotNull(coverBm)
        
        // Rendering is switched to the main thread. saveProject below runs in the caller's
        // context.
        val renderBitmap = withContext(Dispatchers.Main) {
            renderCalendarPoster(coverBm)
        }

        // Once a project has an id, the default title is numbered by that id. Before that, it is
        // built from the year and theme.
        val defaultTitle = if (currentProjectId > 0) getString(R.string.format_calendar_num, currentProjectId) else "${getString(R.string.format_year_calendar, currentYear)} (${currentTheme.displayName})"
        val currentTitle = customTitle ?: defaultTitle
        // An id of 0 asks the repository for a new project. Any positive id updates that project
        // in place.
        val newProjectId = projectRepository.value.saveProject(
            if (currentProjectId > 0) currentProjectId else 0L,
            StudioType.CALENDAR,
            currentTitle,
            StudioConfigParser.toJson(config),
            imagePaths,
            renderBitmap
        )
        // Storing the returned id makes the next save an update instead of a second new project.
        currentProjectId = newProjectId
        withContext(Dispatchers.Main) { updateCalendarCount() }
        return newProjectId
    }

    /**
     * Saves or updates the current custom print project.
     * Serializes transformations and renders the canvas.
     */
    suspend fun ActivityCustomPrintStudio.saveCustomPrintProject(): Long {
        // An empty canvas skips the save and returns the existing id unchanged.
        if (binding.interactiveCanvasView.getItems().isEmpty()) return currentProjectId
        // Runs before the items are read into CanvasItemConfig, so the configs capture values from
        // after setBaseline.
        binding.interactiveCanvasView.getItems().forEach { it.setBaseline() }

        val canvasItemConfigs = binding.interactiveCanvasView.getItems().map { item ->
            CanvasItemConfig(
                imageId = item.id,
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
            paperSize = binding.interactiveCanvasView.paperSizeOption.name,
            customWidthCm = binding.interactiveCanvasView.customWidthCm,
            customHeightCm = binding.interactiveCanvasView.customHeightCm,
            items = canvasItemConfigs
        )

        val imagePaths = binding.interactiveCanvasView.getItems().map { item ->
            item.bitmap
        }

        // Render canvas bitmap on the main thread
        val renderBitmap = withContext(Dispatchers.Main) {
            renderCustomPrintPoster(imagePaths)
        }

        val defaultTitle = if (currentProjectId > 0) getString(R.string.format_custom_print_num, currentProjectId) else getString(R.string.format_custom_print_paper, binding.interactiveCanvasView.paperSizeOption.displayName)
        val currentTitle = customTitle ?: defaultTitle
        val newProjectId = projectRepository.value.saveProject(
            if (currentProjectId > 0) currentProjectId else 0L,
            StudioType.CUSTOM_PRINT,
            currentTitle,
            StudioConfigParser.toJson(config),
            imagePaths,
            renderBitmap
        )
        currentProjectId = newProjectId
        withContext(Dispatchers.Main) { updateCustomPrintCount() }
        return newProjectId
    }

    /**
     * Saves or updates the current frame project.
     * Serializes transformations and renders the frame poster.
     */
    suspend fun ActivityFrameStudio.saveFrameProject(): Long {
        val bitmap = photoBitmap ?: return currentProjectId

        val config = FrameProjectConfig(
            frameStyle.name,
            borderWidth,
            cornerRadius,
            textSizeFraction,
            frameColor,
            textColor,
            frameText,
            fontName,
            isTextEnabled,
            paperSize.name,
            isLandscape,
            isShadowEnabled,
            filterType.name,
            scaleType.name,
            TransformConfig(
                rotationDeg = transformController.state.rotationDeg,
                scale = transformController.state.scale,
                offsetX = transformController.state.offsetX,
                offsetY = transformController.state.offsetY,
                isFlippedHorizontal = transformController.state.isFlippedHorizontal,
                isFlippedVertical = transformController.state.isFlippedVertical
            )
        )

        val renderBitmap = withContext(Dispatchers.Main) {
            renderFramePoster(bitmap)
        }

        val defaultTitle = if (currentProjectId > 0) getString(R.string.format_photo_frame_num, currentProjectId) else getString(R.string.format_frame_style, frameStyle.name)
        val currentTitle = customTitle ?: defaultTitle
        val newProjectId = projectRepository.value.saveProject(
            if (currentProjectId > 0) currentProjectId else 0L,
            StudioType.FRAME,
            currentTitle,
            StudioConfigParser.toJson(config),
            listOf(bitmap),
            renderBitmap
        )
        currentProjectId = newProjectId
        withContext(Dispatchers.Main) { updateFrameCount() }
        return newProjectId
    }

    /**
     * Saves or updates the current label project.
     * Serializes transformations and renders the sheet.
     */
    suspend fun ActivityLabelStudio.saveLabelProject(): Long {
        val bitmap = photoBitmap ?: return currentProjectId

        val config = LabelProjectConfig(
            paperSize.name,
            labelWidthCm,
            labelHeightCm,
            horizontalGapCm,
            verticalGapCm,
            borderColor,
            cornerRadius,
            borderThickness,
            labelShape.name,
            isBorderEnabled,
            marginCm,
            isLandscape,
            filterType.name,
            scaleType.name,
            TransformConfig(
                rotationDeg = transformController.state.rotationDeg,
                scale = transformController.state.scale,
                offsetX = transformController.state.offsetX,
                offsetY = transformController.state.offsetY,
                isFlippedHorizontal = transformController.state.isFlippedHorizontal,
                isFlippedVertical = transformController.state.isFlippedVertical
            )
        )

        val renderBitmap = withContext(Dispatchers.Main) {
            renderLabelPoster(bitmap)
        }

        val defaultTitle = if (currentProjectId > 0) getString(R.string.format_label_sheet_num, currentProjectId) else getString(R.string.format_labels_dim, labelWidthCm, labelHeightCm, paperSize.name)
        val currentTitle = customTitle ?: defaultTitle
        val newProjectId = projectRepository.value.saveProject(
            if (currentProjectId > 0) currentProjectId else 0L,
            StudioType.LABEL,
            currentTitle,
            StudioConfigParser.toJson(config),
            listOf(bitmap),
            renderBitmap
        )
        currentProjectId = newProjectId
        withContext(Dispatchers.Main) { updateLabelCount() }
        return newProjectId
    }

    /**
     * Saves or updates the current collage project.
     * Serializes transformations and renders the collage.
     */
    suspend fun ActivityMultiPhotoStudio.saveMultiPhotoProject(): Long {
        val photos = photoSlotBitmaps
        val transforms = slotTransforms
        val validBitmaps = photos.filterNotNull()
        // When every slot is empty, nothing is rendered or saved and the id is returned unchanged.
        // It stays 0 or below if the project was never saved.
        if (validBitmaps.isEmpty()) return currentProjectId

        // Keys are slot positions, not positions in validBitmaps. Slots with no photo still get an
        // entry. For slots [A, null, B], validBitmaps is [A, B] but the keys are 0, 1 and 2, so
        // B's transform sits under key 2.
        val transformsConfig = transforms.mapIndexed { index, transform ->
            index to TransformConfig(
                rotationDeg = transform.rotationDeg,
                scale = transform.scale,
                offsetX = transform.offsetX,
                offsetY = transform.offsetY,
                isFlippedHorizontal = transform.isFlippedHorizontal,
                isFlippedVertical = transform.isFlippedVertical,
                scaleType = transform.scaleType.name,
                filter = transform.filterType.name
            )
        }.toMap()

        val config = MultiPhotoProjectConfig(
            activeLayout.name,
            paperSize.name,
            isLandscape,
            hSpacingCm,
            vSpacingCm,
            marginTopCm,
            marginLeftCm,
            backgroundColor,
            borderColor,
            transformsConfig
        )

        val renderBitmap = withContext(Dispatchers.Main) {
            renderMultiPhotoPoster(validBitmaps)
        }

        val defaultTitle = if (currentProjectId > 0) getString(R.string.format_multi_photo_num, currentProjectId) else "${activeLayout.displayName} (${validBitmaps.size} ${getString(R.string.photos)})"
        val currentTitle = customTitle ?: defaultTitle
        val newProjectId = projectRepository.value.saveProject(
            if (currentProjectId > 0) currentProjectId else 0L,
            StudioType.MULTI_PHOTO,
            currentTitle,
            StudioConfigParser.toJson(config),
            validBitmaps,
            renderBitmap
        )
        currentProjectId = newProjectId
        // Assumes photoSlotBitmaps has at least 12 entries, since photos[i] is indexed directly.
        // Slots beyond the end of slotTransforms are reset to a fresh SlotTransform. Transforms
        // are stored through SlotTransform.copyOf rather than as the live objects.
        for (i in 0 until 12) {
            slotSavedBitmaps[i] = photos[i]
            slotSavedTransforms[i] = transforms.getOrNull(i)?.let { SlotTransform.copyOf(it) } ?: SlotTransform()
        }
        withContext(Dispatchers.Main) { updateMultiPhotoCount() }
        return newProjectId
    }
    /**
     * Creates a new project cloned from a template.
     */
    suspend fun StudioProjectRepository.createFromTemplate(template: StudioProjectEntity): Long {
        val newTitle = (context.getString(R.string.format_custom_title, template.title))
        val newTimestamp = System.currentTimeMillis()
        
        val thumb = template.thumbnailPath?.let { 
            val f = File(it)
            // Thumbnail is null when the template has no thumbnail path or the file is gone.
            if (f.exists()) BitmapFactory.decodeFile(it) else null
        }
        
        // Paths that neither exist on disk nor resolve to a bundled asset are skipped. Decode
        // failures are skipped too, so copiedImages can be shorter than origImagePaths.
        val origImagePaths = StudioConfigParser.parseImagePaths(template.imagePathsJson)
        val copiedImages = mutableListOf<Bitmap?>()
        for (path in origImagePaths) {
            val origFile = File(path)
            // Missing files are looked up among the bundled template assets
            val bitmap = if (!origFile.exists()) {
                 // The asset is looked up by file name only, so the directory part of the stored
                 // path is ignored.
                 val assetPath = TemplateCatalog.extractTemplateAsset(context, origFile.name)
                 if (File(assetPath).exists()) BitmapFactory.decodeFile(assetPath) else null
            } else {
                 BitmapFactory.decodeFile(path)
            }
            if (bitmap != null) {
                copiedImages.add(bitmap)
            }
        }
        
        // The current time in milliseconds serves as the id and as both timestamps. thumbnailPath
        // and imagePathsJson still point at the template's files until save() runs with the
        // decoded bitmaps.
        val newProject = StudioProjectEntity(
            id = newTimestamp,
            studioType = template.studioType,
            title = newTitle,
            thumbnailPath = template.thumbnailPath,
            configJson = template.configJson,
            imagePathsJson = template.imagePathsJson,
            isTemplate = false,
            templateCategory = template.templateCategory,
            createdAt = newTimestamp,
            updatedAt = newTimestamp
        )
        // The cache entry is written before save(), so lookups by this id find the project while
        // the save is still running.
        StudioProjectRepository.projectCache[newTimestamp] = newProject
        save(newProject, copiedImages, thumb)
        Analytics.logProjectEvent("create_from_template", newProject.studioType, newTimestamp.toString())
        refreshProjects()
        return newTimestamp
    }

    /**
     * Renames a saved project.
     */
    suspend fun StudioProjectRepository.renameProject(projectId: Long, newTitle: String): Boolean {
        // Returns false without changing anything when no project has this id.
        val existing = getProjectById(projectId) ?: return false
        existing.title = newTitle
        existing.updatedAt = System.currentTimeMillis()
        // The cache is updated before save(), so the new title is visible even if saving the
        // images afterwards fails.
        StudioProjectRepository.projectCache[projectId] = existing
        
        val thumb = existing.thumbnailPath?.let { 
            val f = File(it)
            if (f.exists()) BitmapFactory.decodeFile(it) else null
        }
        val origImagePaths = StudioConfigParser.parseImagePaths(existing.imagePathsJson)
        val copiedImages = mutableListOf<Bitmap?>()
        for (path in origImagePaths) {
            val origFile = File(path)
            // Unlike createFromTemplate, there is no fallback to bundled assets. Missing or
            // undecodable images are dropped from what is saved again.
            val bitmap = if (origFile.exists()) BitmapFactory.decodeFile(path) else null
            if (bitmap != null) {
                copiedImages.add(bitmap)
            }
        }
        save(existing, copiedImages, thumb)
        Analytics.logProjectEvent("rename", existing.studioType, projectId.toString())
        refreshProjects()
        return true
    }
    /**
     * Executes a setTimeout trigger after the delay and then removes it from the handler map.
     */
    private suspend fun km.runTimerTrigger(bridge: WebViewBridge, triggerKey: String, delayMs: Long) {
        // If the coroutine is cancelled during this delay, the try block is never entered and the
        // key is not removed from b.
        delay(delayMs)
        try {
            // The second argument false marks a one-shot timer. runIntervalTrigger passes true.
            bridge.evaluateJs("globalThis.__handleTimerTrigger('$triggerKey', false);")
        } catch (e: Throwable) {
            f11.c("Failed to execute setTimeout trigger: ${e.message}", null)
        } finally {
            // Runs whether the script succeeds or throws, so a failed one-shot trigger is still
            // removed.
            b.remove(triggerKey)
        }
    }

    /**
     * Executes a recurring setInterval trigger while the scope is active.
     * Stops the loop when an evaluation fails.
     */
    private suspend fun CoroutineScope.runIntervalTrigger(bridge: WebViewBridge, triggerKey: String, delayMs: Long) {
        // The delay comes before each call, so the first run happens delayMs after start, not
        // immediately. Cancellation ends the loop when delay throws.
        while (isActive) {
            delay(delayMs)
            try {
                bridge.evaluateJs("globalThis.__handleTimerTrigger('$triggerKey', true);")
            } catch (e: Throwable) {
                f11.c("Failed to execute setInterval trigger. Stopping loop: ${e.message}", null)
                break
            }
        }
    }

    /**
     * Forwards the network and its capabilities to a(), with the last flag set to false.
     */
    private suspend fun rc2.notifyNetworkChange(timestamp: Long, network: Network, networkCapabilities: NetworkCapabilities) {
        a(timestamp, network, networkCapabilities, false)
    }

    /**
     * Waits for the timeout, reads h under the e mutex, then closes it.
     */
    private suspend fun v53.closeSession(timeout: Duration) {
        delay(timeout)
        // Only the read of h is guarded by e. close() runs after the lock is released.
        val holder = e.withLock { h }
        holder.close()
    }

    /**
     * Waits for the timeout, then clears k and recomputes j while holding the h mutex.
     */
    private suspend fun bv.resetSession(timeout: Duration) {
        delay(timeout)
        // Both fields change while h is held, so code that also locks h never sees k cleared with
        // the old j. f() runs while holding the lock.
        h.withLock {
            k = null
            j = f()
        }
    }
}
