/*
 * Restores saved studio projects into the calendar and multi-photo studio activities, and saves
 * the poster studio's current state as a project. Each loader fetches the stored project by id and
 * parses its config JSON. It assigns the parsed values to activity fields, then pushes them into
 * the on-screen controls. Next it decodes the saved image files on the IO dispatcher, redraws, and
 * marks the project as unchanged. The poster save builds a config from grid and transform state,
 * renders a copied preview on Main as the thumbnail, and keeps the returned id so later saves
 * target the same project.
 */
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
import com.garrenex.printer.projects.engine.CalendarProjectConfigToken
import com.garrenex.printer.projects.engine.MultiPhotoProjectConfigToken
import com.garrenex.printer.projects.model.StudioConfigParser
import com.garrenex.printer.projects.model.StudioType
import com.garrenex.printer.projects.model.TransformConfig
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ActivityCalendarStudio.loadSavedProject(projectId: Long) {
    // When no project exists for the id, the function returns before changing any activity state.
    val project = (projectRepository.value as StudioProjectRepository).getProject(projectId) ?: return
    calendarTitle = project.title

    val config = StudioConfigParser.fromJson<CalendarProjectConfig>(project.configJson, CalendarProjectConfigToken().type)
    // If the config cannot be parsed, settings stay as they are, but images are still loaded and
    // keyed by the current year and month.
    if (config != null) {
        year = config.year
        month = config.month
        // Names that are not enum constants make valueOf throw, so stored values that do not match
        // fall back to a default instead of aborting the load.
        theme = try { ThemePalette.valueOf(config.themeName) } catch (_: Exception) { ThemePalette.CLASSIC_EDITORIAL }
        layoutPreset = try { LayoutPreset.valueOf(config.layoutName) } catch (_: Exception) { LayoutPreset.CINEMATIC_PHOTO }
        pageSize = try { LabelPageSize.valueOf(config.pageSize) } catch (_: Exception) { LabelPageSize.A4 }
        landscape = config.isLandscape
        pageMarginDp = config.pageMarginDp
        pageBgColor = config.pageBgColor
        globalImage.scale = config.globalTransform.scale
        globalImage.translateX = config.globalTransform.offsetX
        globalImage.translateY = config.globalTransform.offsetY
        globalImage.rotation = config.globalTransform.rotation
        globalImage.flipHorizontal = config.globalTransform.isFlipH
        globalImage.flipVertical = config.globalTransform.isFlipV
        // The stored name is uppercased to match a constant. When no constant matches, "stretch"
        // maps to FIT_XY, "fit" maps to FIT_CENTER, and any other value maps to CENTER_CROP.
        globalImage.scaleType = try { StudioScaleType.valueOf(config.globalTransform.scaleType.uppercase()) } catch (_: Exception) { if (config.globalTransform.scaleType == "stretch") StudioScaleType.FIT_XY else if (config.globalTransform.scaleType == "fit") StudioScaleType.FIT_CENTER else StudioScaleType.CENTER_CROP }
        globalImage.filter = ColorFilterMapper.fromName(config.globalTransform.filterType)
        // Cleared before refilling so that transforms from a previously open project do not mix
        // with the loaded ones.
        monthTransforms.clear()
        config.monthTransforms.forEach { (key, tc) ->
            monthTransforms[key] = CalendarImageItem().also { item ->
                item.scale = tc.scale; item.translateX = tc.offsetX; item.translateY = tc.offsetY
                item.rotation = tc.rotation; item.flipHorizontal = tc.isFlipH; item.flipVertical = tc.isFlipV
                item.scaleType = try { StudioScaleType.valueOf(tc.scaleType.uppercase()) } catch (_: Exception) { if (tc.scaleType == "stretch") StudioScaleType.FIT_XY else if (tc.scaleType == "fit") StudioScaleType.FIT_CENTER else StudioScaleType.CENTER_CROP }
                item.filter = ColorFilterMapper.fromName(tc.filterType)
            }
        }
        // Values are assigned to fields first, then passed through the setters and bindings so the
        // controls show the loaded project.
        setYear(year, false)
        setMonth(month, false)
        setLayout(layoutPreset, false)
        setTheme(theme, false)
        binding.pageSizeChip.selectByValue(pageSize)
        setLandscape(landscape, false)
        binding.marginSlider.setValue(pageMarginDp, false)
        binding.palettePageBgColor.setSelectedColor(pageBgColor)
        binding.paperViewport.setPaperBackgroundColor(pageBgColor)
    }

    val paths = StudioConfigParser.parseImagePaths(project.imagePathsJson)
    paths.forEachIndexed { index, path ->
        val file = File(path)
        // Missing files are skipped, and no placeholder is put in their index.
        if (!file.exists()) return@forEachIndexed
        // Decoding runs on the IO dispatcher. A file that cannot be decoded is skipped.
        val bitmap = withContext(Dispatchers.IO) { decodeBitmap(file) } ?: return@forEachIndexed
        if (index == 0) globalImage.bitmap = bitmap
        // With year Y and month M, index 0 maps to "Y_M" and index 2 maps to "Y_M_2". Index 0 also
        // becomes the global image.
        val key = if (index == 0) "${year}_${month}" else "${year}_${month}_$index"
        // Reuses the item restored from config when one exists, so the saved scale, rotation and
        // filter stay paired with their bitmap.
        val item = monthTransforms[key] ?: CalendarImageItem().also { monthTransforms[key] = it }
        item.bitmap = bitmap
    }
    updateAdjustControls()
    refreshPreview()
    // Reset only after all state is applied, so a freshly loaded project counts as unchanged.
    hasUnsavedChanges = false
    updateTitle()
}

suspend fun ActivityMultiPhotoStudio.loadSavedProject(projectId: Long) {
    val project = (viewModel.value as StudioProjectRepository).getProject(projectId) ?: return
    projectTitle = project.title

    val config = StudioConfigParser.fromJson<MultiPhotoProjectConfig>(project.configJson, MultiPhotoProjectConfigToken().type)
    if (config != null) {
        photoSpacing = config.spacingDp
        pageMargin = config.pageMarginDp
        cornerRadius = config.cornerRadiusDp
        borderWidth = config.borderWidthDp
        borderColor = config.borderColor
        pageBgColor = config.pageBgColor
        isLandscape = config.isLandscape
        pageSize = try { LabelPageSize.valueOf(config.pageSize) } catch (_: Exception) { LabelPageSize.A4 }
        gridMode = try { GridLayoutStyle.valueOf(config.presetName) } catch (_: Exception) { GridLayoutStyle.GRID_2_SIDE }
        binding.sliderPhotoSpacing.setValue(photoSpacing, false)
        binding.sliderPageMargin.setValue(pageMargin, false)
        binding.sliderCornerRadius.setValue(cornerRadius, false)
        binding.sliderBorderWidth.setValue(borderWidth, false)
        binding.paletteBorderColor.setSelectedColor(borderColor)
        binding.palettePageBgColor.setSelectedColor(pageBgColor)
        setOrientation(isLandscape, false)
        setGridMode(gridMode, false)
        binding.chipCyclePageSize.selectByValue(pageSize)
        applyPaperSize()
        // Keys are slot indices stored as strings. Keys outside the range of slotSettings are
        // ignored.
        config.slotTransforms.forEach { (key, tc) ->
            val idx = key.toInt()
            if (idx in slotSettings.indices) {
                slotSettings[idx].scale = tc.scale; slotSettings[idx].offsetX = tc.offsetX; slotSettings[idx].offsetY = tc.offsetY
                slotSettings[idx].rotation = tc.rotation; slotSettings[idx].flipHorizontal = tc.isFlipH; slotSettings[idx].flipVertical = tc.isFlipV
                // Unlike the calendar loader, the mode name is matched exactly, without
                // uppercasing, and FILL is the fallback.
                slotSettings[idx].scaleMode = try { SlotScaleMode.valueOf(tc.scaleMode) } catch (_: Exception) { SlotScaleMode.FILL }
                slotSettings[idx].filter = ColorFilterMapper.fromName(tc.filterType)
            }
        }
        updateSlotControls()
    }

    val paths = StudioConfigParser.parseImagePaths(project.imagePathsJson)
    paths.forEachIndexed { index, path ->
        // Only the first 12 paths are restored into photo slots
        if (index >= 12) return@forEachIndexed
        val file = File(path)
        if (file.exists()) {
            withContext(Dispatchers.IO) { decodeBitmap(file) }?.let { bitmap ->
                slotBitmaps[index] = bitmap
                originalBitmaps[index] = bitmap
            }
        }
    }
    // When at least one slot received a bitmap, slot 0 is selected and the adjust tool opens.
    // Otherwise -1 means no slot is selected.
    if (slotBitmaps.isNotEmpty() && slotBitmaps.any { it != null }) {
        selectedSlot = 0
        binding.bottomToolbarMultiPhoto.selectToolById("adjust")
    } else {
        selectedSlot = -1
    }
    updateSlotControls()
    updateFitMode()
    refreshFilterList()
    isDirty = false
    updateTitle()
    updateStatusText()
    redrawPreview()
}

/**
 * Returns null when BitmapFactory cannot decode the file.
 */
private fun decodeBitmap(file: File): Bitmap? {
    return BitmapFactory.decodeFile(file.absolutePath)
}

suspend fun ActivityPosterStudio.saveProject(): Long {
    // With no source image nothing is saved, and the existing projectId is returned unchanged.
    val source = sourceBitmap ?: return projectId
    // The CUSTOM preset takes the user's column and row counts. Other presets supply their own.
    val cols = if (gridPreset == PosterGridStyle.CUSTOM) customCols else gridPreset.cols
    val rows = if (gridPreset == PosterGridStyle.CUSTOM) customRows else gridPreset.rows
    // Arguments are positional, so their order must match the PosterProjectConfig constructor.
    val config = PosterProjectConfig(
        cols, rows, overlap, guidesVisible, pageBgColor,
        pageSize.name, landscape, showRuler, filterMode.name,
        TransformConfig(
            transformController.state.scale, transformController.state.offsetX,
            transformController.state.offsetY, transformController.state.rotation,
            transformController.state.flipHorizontal, transformController.state.flipVertical
        )
    )
    // The thumbnail is the studio's own preview, copied so later redraws do not change it.
    val composite = withContext(Dispatchers.Main) {
        // The preview is rendered on Main before copying. The result is null if no render bitmap
        // exists.
        renderPreview()
        renderBitmap?.let { it.copy(Bitmap.Config.ARGB_8888, false) }
    }
    // A custom title takes precedence. Otherwise a saved project is titled by its id, and a new
    // one by its grid size. For example, 3 columns by 2 rows formats the dimension string with 3
    // and 2.
    val saveTitle = customTitle ?: if (projectId > 0) getString(R.string.format_wall_poster_num, projectId) else getString(R.string.format_wall_poster_dim, cols, rows)
    // An id of 0 requests a new project. Only the source image is stored, and the composite is
    // passed alongside it.
    val savedId = (viewModelDelegate.value as StudioProjectRepository).saveProject(if (projectId > 0) projectId else 0L, StudioType.POSTER, saveTitle, StudioConfigParser.toJson(config), listOf(source), composite)
    // Keeping the returned id makes the next save update this project instead of creating another.
    projectId = savedId
    // The dirty flag and subtitle are updated on Main, after the save has returned.
    withContext(Dispatchers.Main) {
        dirty = false
        updateSubtitle()
    }
    return savedId
}
