/*
 * Loads a project through the activity's view model, cast to StudioProjectRepository, and parses
 * its config JSON. It applies the paper size, orientation and overlap settings, then refills the
 * canvas with images decoded on the IO dispatcher. When the config holds items, each item is built
 * from its config and its image; otherwise each image is added plainly. Finally the first item is
 * selected, the view is refreshed and the project is marked as having no unsaved changes.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.garrenex.printer.projects.engine.CustomPrintProjectConfigToken
import com.garrenex.printer.model.CanvasImageItem
import com.garrenex.printer.model.PaperSizeOption
import com.garrenex.printer.model.StudioScaleType
import com.garrenex.printer.photos.ActivityCustomPrintStudio
import com.garrenex.printer.projects.model.CanvasItemConfig
import com.garrenex.printer.projects.model.CustomPrintProjectConfig
import com.garrenex.printer.projects.model.StudioConfigParser
import com.garrenex.printer.view.InteractivePrintCanvasView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Locale
import kotlin.math.abs

/**
 * Loads a saved project, applies its page settings and restores its canvas items.
 */
suspend fun ActivityCustomPrintStudio.loadSavedProject(projectId: Long) {
    val project = (viewModel.value as StudioProjectRepository).getProject(projectId) ?: return
    projectName = project.title

    var projectConfig: CustomPrintProjectConfig? = null
    val configJson = project.configJson
    if (!configJson.isNullOrEmpty()) {
        // Malformed JSON gives a null config, so the paper settings stay as they are and the plain
        // image path below is used.
        projectConfig = try {
            val type = CustomPrintProjectConfigToken().type
            StudioConfigParser.gson.fromJson<CustomPrintProjectConfig>(configJson, type)
        } catch (_: Exception) {
            null
        }
    }

    if (projectConfig != null) {
        // An unknown or renamed paper size name falls back to A4.
        val paperSize = try {
            PaperSizeOption.valueOf(projectConfig.paperSizeName)
        } catch (_: Exception) {
            PaperSizeOption.A4
        }
        applyPaperSize(paperSize, false)
        applyOrientation(projectConfig.isLandscape, false)
        applyAllowOverlap(projectConfig.isAllowOverlap)
    }

    val canvas = binding.cvCanvas
    // Items from any earlier project are dropped before the refill.
    canvas.items.clear()
    val imagePaths = StudioConfigParser.parseImagePaths(project.imagePathsJson)

    if (projectConfig != null && projectConfig.items.isNotEmpty()) {
        for ((index, itemConfig) in projectConfig.items.withIndex()) {
            // Configs and paths are paired by index, so item 2 uses imagePaths[2]. A config past
            // the end of the list, a missing file or an undecodable image skips that item without
            // shifting the pairing of later ones.
            val bitmap = if (index < imagePaths.size) {
                val file = File(imagePaths[index])
                if (file.exists()) {
                    withContext(Dispatchers.IO) { BitmapFactory.decodeFile(file.absolutePath) }
                } else null
            } else null

            if (bitmap != null) {
                canvas.items.add(
                    buildCanvasItem(itemConfig, bitmap)
                )
            }
        }
    } else {
        for (imagePath in imagePaths) {
            val file = File(imagePath)
            if (file.exists()) {
                val bitmap = withContext(Dispatchers.IO) { BitmapFactory.decodeFile(file.absolutePath) }
                if (bitmap != null) {
                    canvas.addBitmap(bitmap)
                }
            }
        }
        // Only when overlap is off are freshly added images laid out automatically.
        if (!canvas.allowOverlap) {
            canvas.arrangeItems()
        }
    }

    val selectedItem = binding.cvCanvas.items.firstOrNull()
    binding.cvCanvas.selectItem(selectedItem)
    refreshThumbnails()
    binding.cvCanvas.invalidate()
    updateProjectTitle()
    // Restoring a saved state is not an edit, so the flag is cleared after loading.
    hasUnsavedChanges = false
    updateStatusText()
}

private fun buildCanvasItem(itemConfig: CanvasItemConfig, bitmap: Bitmap): CanvasImageItem {
    // The enum name is matched case-insensitively, then the lowercase names stretch and fit are
    // accepted; anything else becomes CENTER_CROP.
    val scaleType = try {
        StudioScaleType.valueOf(itemConfig.scaleType.uppercase(Locale.ROOT))
    } catch (_: Exception) {
        when (itemConfig.scaleType) {
            "stretch" -> StudioScaleType.FIT_XY
            "fit" -> StudioScaleType.FIT_CENTER
            else -> StudioScaleType.CENTER_CROP
        }
    }
    // For a 400x300 bitmap (1.333), an 8x6 cm item (1.333) stays aspect-locked, while a 10x5 cm
    // item (2.0) does not. A height of zero or less counts as ratio 1.
    val originalAr = bitmap.width.toFloat() / bitmap.height
    val newAr = if (itemConfig.heightCm > 0) itemConfig.widthCm / itemConfig.heightCm else 1f

    val item = CanvasImageItem(
        id = itemConfig.id,
        bitmap = bitmap,
        xCm = itemConfig.xCm,
        yCm = itemConfig.yCm,
        widthCm = itemConfig.widthCm,
        heightCm = itemConfig.heightCm,
        rotationDeg = itemConfig.rotationDeg,
        isFlippedHorizontal = itemConfig.isFlippedHorizontal,
        isFlippedVertical = itemConfig.isFlippedVertical,
        isAspectLocked = abs(newAr - originalAr) <= 0.05f,
        innerScale = if (itemConfig.innerScale > 0f) itemConfig.innerScale else 1f,
        innerOffsetX = itemConfig.innerOffsetX,
        innerOffsetY = itemConfig.innerOffsetY,
        innerRotationDeg = itemConfig.innerRotationDeg,
        scaleType = scaleType,
        filterType = ColorFilterMapper.fromName(itemConfig.filterType)
    )
    item.setBaseline()
    return item
}
