package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.weldevex.nilesh.printfromanywhere.R
import com.garrenex.printer.model.LabelPageSize
import com.garrenex.printer.model.StudioScaleType
import com.garrenex.printer.photos.ActivityCalendarStudio
import com.garrenex.printer.photos.ActivityMultiPhotoStudio
import com.garrenex.printer.photos.ActivityPosterStudio
import com.garrenex.printer.projects.model.CalendarProjectConfig
import com.garrenex.printer.projects.model.MultiPhotoProjectConfig
import com.garrenex.printer.projects.model.PosterProjectConfig
import com.garrenex.printer.projects.model.StudioConfigParser
import com.garrenex.printer.projects.model.StudioType
import com.garrenex.printer.projects.model.TransformConfig
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ActivityCalendarStudio.loadSavedProject(projectId: Long) {
    val project = projectRepository.getProject(projectId) ?: return
    projectTitle = project.title

    // If the config can't be parsed, settings stay as they are, but images are still loaded.
    val config = StudioConfigParser.fromJson<CalendarProjectConfig>(project.configJson)
    if (config != null) {
        year = config.year
        month = config.month
        // Unknown or renamed enum names fall back to a default instead of failing the load.
        theme = try { CalendarTheme.valueOf(config.themeName) } catch (_: Exception) { CalendarTheme.CLASSIC_EDITORIAL }
        layout = try { CalendarLayout.valueOf(config.layoutName) } catch (_: Exception) { CalendarLayout.CINEMATIC_PHOTO }
        pageSize = try { LabelPageSize.valueOf(config.pageSize) } catch (_: Exception) { LabelPageSize.A4 }
        landscape = config.isLandscape
        pageMarginDp = config.pageMarginDp
        pageBgColor = config.pageBgColor
        globalImage.scale = config.globalTransform.scale
        globalImage.offsetX = config.globalTransform.offsetX
        globalImage.offsetY = config.globalTransform.offsetY
        globalImage.rotation = config.globalTransform.rotation
        globalImage.flipH = config.globalTransform.isFlipH
        globalImage.flipV = config.globalTransform.isFlipV
        // Stored names are tried in upper case first; if that fails, "stretch" maps to FIT_XY,
        // "fit" to FIT_CENTER, and anything else to CENTER_CROP.
        globalImage.scaleType = try { StudioScaleType.valueOf(config.globalTransform.scaleType.uppercase()) } catch (_: Exception) { if (config.globalTransform.scaleType == "stretch") StudioScaleType.FIT_XY else if (config.globalTransform.scaleType == "fit") StudioScaleType.FIT_CENTER else StudioScaleType.CENTER_CROP }
        globalImage.filterType = ColorFilterMapper.toFilterType(config.globalTransform.filterType)
        // Cleared first so transforms from a previously loaded project don't mix with this one.
        monthTransforms.clear()
        config.monthTransforms.forEach { (key, tc) ->
            monthTransforms[key] = CalendarImageItem().also { item ->
                item.scale = tc.scale; item.offsetX = tc.offsetX; item.offsetY = tc.offsetY
                item.rotation = tc.rotation; item.flipH = tc.isFlipH; item.flipV = tc.isFlipV
                item.scaleType = try { StudioScaleType.valueOf(tc.scaleType.uppercase()) } catch (_: Exception) { if (tc.scaleType == "stretch") StudioScaleType.FIT_XY else if (tc.scaleType == "fit") StudioScaleType.FIT_CENTER else StudioScaleType.CENTER_CROP }
                item.filterType = ColorFilterMapper.toFilterType(tc.filterType)
                item.updateMatrix()
            }
        }
        // These setters run only after every field has been assigned, so each one sees the
        // restored values.
        setYear(year, false)
        setMonth(month, false)
        setLayout(layout, false)
        setTheme(theme, false)
        binding.pageSizeChip.selectByValue(pageSize)
        refreshRuler()
        setLandscape(landscape, false)
        binding.marginSlider.setValue(pageMarginDp, false)
        binding.paperViewport.setPaperBackgroundColor(pageBgColor)
    }

    val paths = StudioConfigParser.parseImagePaths(project.imagePathsJson)
    paths.forEachIndexed { index, path ->
        val file = File(path)
        // Missing files and failed decodes are skipped without stopping the rest of the load.
        if (!file.exists()) return@forEachIndexed
        val bitmap = withContext(Dispatchers.IO) { decodeBitmap(file) } ?: return@forEachIndexed
        // The first readable image also becomes the global image.
        if (index == 0) globalImage.bitmap = bitmap
        // The first image is keyed by year and month, later ones add their index: index 2 becomes
        // "<year>_<month>_2". Skipped files keep their index, so later keys don't shift.
        val key = if (index == 0) "${year}_${month}" else "${year}_${month}_$index"
        // Reusing an existing entry keeps the transform restored from the config and attaches the
        // bitmap to it.
        val item = monthTransforms[key] ?: CalendarImageItem().also { monthTransforms[key] = it }
        item.bitmap = bitmap
        item.updateMatrix()
    }
    globalImage.updateMatrix()
    applySettings(currentState().scaleType)
    refreshPreview()
    refreshTitle()
    // Cleared after all restore steps so loading isn't counted as an unsaved edit.
    dirty = false
    renderCanvas()
}

suspend fun ActivityMultiPhotoStudio.loadSavedProject(projectId: Long) {
    val project = projectRepository.getProject(projectId) ?: return
    projectTitle = project.title

    val config = StudioConfigParser.fromJson<MultiPhotoProjectConfig>(project.configJson)
    if (config != null) {
        spacingDp = config.spacingDp
        pageMarginDp = config.pageMarginDp
        cornerRadiusDp = config.cornerRadiusDp
        borderWidthDp = config.borderWidthDp
        borderColor = config.borderColor
        pageBgColor = config.pageBgColor
        landscape = config.isLandscape
        pageSize = try { LabelPageSize.valueOf(config.pageSize) } catch (_: Exception) { LabelPageSize.A4 }
        preset = try { MultiPhotoPreset.valueOf(config.presetName) } catch (_: Exception) { MultiPhotoPreset.GRID_2_SIDE }
        binding.spacingSlider.setValue(spacingDp, false)
        binding.pageMarginSlider.setValue(pageMarginDp, false)
        binding.cornerSlider.setValue(cornerRadiusDp, false)
        binding.borderWidthSlider.setValue(borderWidthDp, false)
        binding.borderColorPicker.setSelectedColor(borderColor)
        binding.pageBgPicker.setSelectedColor(pageBgColor)
        binding.paperViewport.setPaperBackgroundColor(pageBgColor)
        setLandscape(landscape, false)
        setPreset(preset, false)
        binding.pageSizeChip.selectByValue(pageSize)
        // The grid is refreshed before slot transforms are applied so slots matches the restored
        // preset; indices outside it are dropped.
        refreshGrid()
        config.slotTransforms.forEach { (i, tc) ->
            val idx = i.toInt()
            if (idx in slots.indices) {
                slots[idx].scale = tc.scale; slots[idx].offsetX = tc.offsetX; slots[idx].offsetY = tc.offsetY
                slots[idx].rotation = tc.rotation; slots[idx].flipH = tc.isFlipH; slots[idx].flipV = tc.isFlipV
                slots[idx].scaleMode = try { SlotScaleMode.valueOf(tc.scaleMode) } catch (_: Exception) { SlotScaleMode.FILL }
                slots[idx].filterType = ColorFilterMapper.toFilterType(tc.filterType)
            }
        }
        refreshSlots()
    }

    val paths = StudioConfigParser.parseImagePaths(project.imagePathsJson)
    paths.forEachIndexed { index, path ->
        // Only the first 12 paths are restored into photo slots
        if (index >= 12) return@forEachIndexed
        val file = File(path)
        if (file.exists()) {
            withContext(Dispatchers.IO) { decodeBitmap(file) }?.let { bitmap ->
                photos[index] = bitmap
                thumbnails[index] = bitmap
                // Each photo gets its own copy of its slot's adjustments, or defaults if there is
                // no slot at that index.
                adjustments[index] = slots.getOrNull(index)?.let { SlotAdjustments.copyOf(it) } ?: SlotAdjustments()
            }
        }
    }
    // Any decoded photo selects slot 0 and opens the adjust tool; -1 means nothing is selected.
    if (photos.isNotEmpty() && photos.any { it != null }) {
        selectedIndex = 0
        binding.toolbar.selectToolById("adjust")
    } else {
        selectedIndex = -1
    }
    refreshToolbar()
    refreshSliders()
    refreshActionButtons()
    initialized = false
    refreshTitle()
}

/**
 * Returns null when the file can't be decoded.
 */
private fun decodeBitmap(file: File): Bitmap? {
    return BitmapFactory.decodeFile(file.absolutePath)
}

suspend fun ActivityPosterStudio.saveProject(): Long {
    // Without a source bitmap nothing is saved and the current id is returned.
    val source = sourceBitmap ?: return projectId
    val cols = if (gridPreset == PosterSize.CUSTOM) customCols else gridPreset.cols
    val rows = if (gridPreset == PosterSize.CUSTOM) customRows else gridPreset.rows
    val config = PosterProjectConfig(
        cols, rows, overlap, guidesVisible, pageBgColor,
        pageSize.name, landscape, showRuler, fillMode.name,
        TransformConfig(
            transformController.state.scale, transformController.state.offsetX,
            transformController.state.offsetY, transformController.state.rotation,
            transformController.state.flipH, transformController.state.flipV
        )
    )
    val composite = withContext(Dispatchers.Main) { renderComposite(source) }
    // A custom title wins. Otherwise an existing project is named by its id, and a new one by its
    // grid, such as 3 columns by 2 rows.
    val saveTitle = customTitle ?: if (projectId > 0) getString(R.string.format_wall_poster_num, projectId) else getString(R.string.format_wall_poster_dim, cols, rows)
    // Passing 0L creates a new project; a positive id updates that project.
    val savedId = viewModelDelegate.save(if (projectId > 0) projectId else 0L, StudioType.POSTER, saveTitle, StudioConfigParser.toJson(config), listOf(source), composite)
    // Keeping the returned id makes later saves update this project instead of adding a new one.
    projectId = savedId
    withContext(Dispatchers.Main) { finishSave() }
    return savedId
}
