/*
 * Turns a saved studio project into a preview bitmap and can cache that preview as a JPEG
 * thumbnail on disk. cacheThumbnail returns an existing non-empty thumbnail file if there is one.
 * Otherwise it asks renderPreviewBitmap for a 450 px wide image, writes it to a temporary file and
 * renames that file into place. renderPreviewBitmap decodes the project's image paths once, then
 * branches on the studio type, and each branch parses its own config JSON, falling back to a
 * default. The poster, frame and label branches draw a simple placeholder when no image loaded.
 * Calendar, multi-photo and quiz always delegate to their renderers, and custom print positions
 * images itself.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrixColorFilter
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import com.google.gson.reflect.TypeToken
import com.garrenex.printer.model.LabelPageSize
import com.garrenex.printer.model.LabelShapeType
import com.garrenex.printer.model.PaperSizeOption
import com.garrenex.printer.model.QuizConfig
import com.garrenex.printer.model.QuizQuestion
import com.garrenex.printer.model.StudioScaleType
import com.garrenex.printer.projects.db.StudioProjectEntity
import com.garrenex.printer.projects.model.CalendarProjectConfig
import com.garrenex.printer.projects.model.CustomPrintProjectConfig
import com.garrenex.printer.projects.model.FrameProjectConfig
import com.garrenex.printer.projects.model.LabelProjectConfig
import com.garrenex.printer.projects.model.MultiPhotoProjectConfig
import com.garrenex.printer.projects.model.PosterProjectConfig
import com.garrenex.printer.projects.model.StudioConfigParser
import com.garrenex.printer.projects.model.StudioType
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.min

/**
 * Holds no fields, so every input arrives as an argument and calls share nothing except the
 * thumbnail directory on disk.
 */
object StudioThumbnailRenderer {
    /**
     * Returns the thumbnail's absolute path, or null when rendering yields no bitmap, the encoded
     * file is empty, or writing throws. The file is named by projectId alone, so the entity's
     * content plays no part in the cache key. Once a non-empty file exists it is returned
     * unchanged, and a fresh rendering only happens after that file is removed.
     */
    suspend fun cacheThumbnail(
        context: Context,
        entity: StudioProjectEntity,
        projectId: String
    ): String? {
        val thumbDir = File(context.filesDir, "studio_project_thumbs")
        // The directory must exist before FileOutputStream opens a file inside it; the call's
        // result is ignored because an existing directory is fine.
        thumbDir.mkdirs()
        val finalFile = File(thumbDir, projectId)

        // If a fully written file already exists, return it.
        if (finalFile.exists() && finalFile.length() > 0L) {
            return finalFile.absolutePath
        }

        // A null bitmap aborts here, before any file has been created, so nothing needs cleaning
        // up.
        val bitmap = renderPreviewBitmap(context, entity, 450) ?: return null
        // Writing to a separately named file means the final path never holds a half-written JPEG.
        // The millisecond suffix keeps two concurrent calls for the same project from writing into
        // one temporary file.
        val temporaryFile = File(thumbDir, "$projectId.tmp_${System.currentTimeMillis()}")
        return try {
            // use closes the stream even if compress throws. JPEG at quality 88 stores no alpha,
            // so any transparent pixels in the preview lose their transparency in the thumbnail.
            FileOutputStream(temporaryFile).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 88, out)
            }
            // The bitmap is needed only for encoding, so its pixel memory is released as soon as
            // compress has finished with it.
            bitmap.recycle()
            // An empty output file counts as a failure, matching the non-empty check that decides
            // whether a cached file is reused.
            if (temporaryFile.exists() && temporaryFile.length() > 0L) {
                // The old file is removed first so that the rename has a free target path.
                if (finalFile.exists()) finalFile.delete()
                temporaryFile.renameTo(finalFile)
                finalFile.absolutePath
            } else {
                temporaryFile.delete()
                null
            }
        } catch (e: Exception) {
            // Any I/O or encoding exception is logged and swallowed, and the temporary file is
            // deleted so that failed attempts leave no leftovers.
            e.printStackTrace()
            temporaryFile.delete()
            null
        }
    }

    // Parses a config JSON; empty input or a parse failure yields null.
    private inline fun <reified T> fromJson(json: String?): T? {
        if (json.isNullOrEmpty()) return null
        return try {
            // The anonymous TypeToken subclass captures the reified T, including any generic
            // arguments, so Gson builds the exact target type. Malformed JSON throws inside
            // fromJson and is turned into null by the catch.
            StudioConfigParser.gson.fromJson<T>(json, object : TypeToken<T>() {}.type)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Builds a new bitmap renderWidthPx wide, with a height derived per type from page size,
     * orientation or a fixed ratio; the caller owns and must recycle it. Every branch of the when
     * returns that bitmap, so a null result never comes from the type dispatch itself.
     */
    suspend fun renderPreviewBitmap(
        context: Context,
        entity: StudioProjectEntity,
        renderWidthPx: Int
    ): Bitmap? {
        // The when below returns a value, has no else and has no null case, so the resolved
        // StudioType is non-null and these seven types are every case it can take.
        val studioType = StudioType.fromKey(entity.studioType)
        val paths = StudioConfigParser.parseImagePaths(entity.imagePathsJson)
        val imageBitmaps = paths
            .mapNotNull { path ->
                val file = File(path)
                // Decoding runs on Dispatchers.IO. A missing file and a file that fails to decode
                // both give null, and mapNotNull drops them. As a result, imageBitmaps can be
                // shorter than paths, and its indices then no longer line up with the path
                // indices.
                if (file.exists()) withContext(Dispatchers.IO) { BitmapFactory.decodeFile(file.absolutePath) } else null
            }
        // Holds the first decoded bitmap, or null when no image loaded; the poster, frame and
        // label branches use that null to choose placeholder drawing.
        val firstImageFile = imageBitmaps.firstOrNull()

        return when (studioType) {
            StudioType.POSTER -> {
                // A null, empty or unparsable config gives a 2 by 2 poster with the class's other
                // defaults.
                val config = fromJson<PosterProjectConfig>(entity.configJson)
                    ?: PosterProjectConfig(rows = 2, cols = 2)
                // valueOf throws for an unknown or null name, and any such failure falls back to
                // A4; the other branches parse their enums the same way.
                val pageSize = try { LabelPageSize.valueOf(config.pageSize) } catch (e: Exception) { LabelPageSize.A4 }
                val pageAspectRatio = pageSize.aspectRatio
                // The height follows the grid's shape, then is clamped. Example: rows 3, cols 2,
                // aspect ratio 1.5 and width 450 give 3 / 2 × 675 = 1012, which is clamped to 600.
                val renderHeightPx = (config.rows.toFloat() / config.cols * (pageAspectRatio * renderWidthPx)).toInt().coerceIn(300, 600)

                val bitmap = Bitmap.createBitmap(renderWidthPx, renderHeightPx, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                if (firstImageFile != null) {
                    // Only the first decoded image is passed. Columns come before rows in this
                    // call.
                    Analytics.drawLabelSheet(
                        canvas,
                        renderWidthPx,
                        renderHeightPx,
                        firstImageFile,
                        config.cols,
                        config.rows,
                        config.overlapMm,
                        config.showGuides,
                        false,
                        config.transform.scale,
                        config.transform.offsetX,
                        config.transform.offsetY,
                        config.transform.rotation,
                        config.transform.isFlipH,
                        config.transform.isFlipV,
                        config.pageBgColor,
                        pageSize,
                        config.isGrayscale,
                        ColorFilterMapper.fromName(config.filterType)
                    )
                } else {
                    val cols = config.cols
                    val rows = config.rows
                    // A background colour of 0 is read as unset and drawn as white.
                    canvas.drawColor(if (config.pageBgColor != 0) config.pageBgColor else Color.WHITE)

                    // Nice grid lines to denote labels
                    val stroke = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                        color = Color.parseColor("#E0E0E0")
                        style = Paint.Style.STROKE
                        strokeWidth = 2f
                    }
                    // The 4 px inset keeps the 2 px outline fully inside the bitmap edges.
                    canvas.drawRect(4f, 4f, renderWidthPx - 4f, renderHeightPx - 4f, stroke)

                    val dash = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                        color = Color.parseColor("#BDBDBD")
                        style = Paint.Style.STROKE
                        strokeWidth = 2f
                        pathEffect = DashPathEffect(floatArrayOf(8f, 6f), 0f)
                    }
                    val colW = renderWidthPx / cols.toFloat()
                    val rowH = renderHeightPx / rows.toFloat()
                    // Starting at 1 draws only the interior dividers: cols − 1 vertical lines, so
                    // a single column gets none.
                    for (i in 1 until cols) canvas.drawLine(i * colW, 0f, i * colW, renderHeightPx.toFloat(), dash)
                    for (j in 1 until rows) canvas.drawLine(0f, j * rowH, renderWidthPx.toFloat(), j * rowH, dash)

                    val text = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                        color = Color.parseColor("#9E9E9E")
                        textSize = 22f
                        textAlign = Paint.Align.CENTER
                        typeface = Typeface.DEFAULT_BOLD
                    }
                    for (row in 0 until rows) {
                        for (col in 0 until cols) {
                            // Tiles are numbered row by row from 1. With 3 columns, the tile at
                            // row 1, col 0 is 1 × 3 + 0 + 1 = 4.
                            val num = row * cols + col + 1
                            // drawText's y is the text baseline, so adding 8 px lowers the 22 px
                            // bold digits to sit near the cell's vertical centre; CENTER alignment
                            // handles the horizontal centre.
                            canvas.drawText("$num", colW * col + colW / 2f, rowH * row + rowH / 2f + 8f, text)
                        }
                    }
                }
                bitmap
            }
            StudioType.FRAME -> {
                val config = fromJson<FrameProjectConfig>(entity.configJson)
                    ?: FrameProjectConfig()
                val pageSize = try { LabelPageSize.valueOf(config.pageSize) } catch (e: Exception) { LabelPageSize.A4 }
                val pageAspectRatio = pageSize.aspectRatio
                // Unlike the poster, the height is not clamped, so it scales directly with the
                // page aspect ratio.
                val renderHeightPx = (renderWidthPx * pageAspectRatio).toInt()
                val bitmap = Bitmap.createBitmap(renderWidthPx, renderHeightPx, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                // Unknown style names fall back to SIMPLE and unknown scale modes to FILL. Both
                // values are used later: by the renderer, and in the placeholder's POLAROID check.
                val frameStyle = try { PhotoFrameStyle.valueOf(config.frameStyleName) } catch (e: Exception) { PhotoFrameStyle.SIMPLE }
                val frameScaleMode = try { FrameScaleMode.valueOf(config.scaleMode) } catch (e: Exception) { FrameScaleMode.FILL }
                if (firstImageFile != null) {
                    FramePdfRenderer.drawFramedPhoto(
                        canvas,
                        renderWidthPx,
                        renderHeightPx,
                        firstImageFile,
                        frameStyle,
                        config.frameThicknessDp,
                        config.frameColor,
                        config.cornerRadiusDp,
                        config.pageMarginDp,
                        config.captionText,
                        config.fontStyle,
                        config.showDate,
                        config.transform.scale,
                        config.transform.offsetX,
                        config.transform.offsetY,
                        config.transform.rotation,
                        config.transform.isFlipH,
                        config.transform.isFlipV,
                        config.pageBgColor,
                        pageSize,
                        config.isLandscape,
                        false,
                        frameScaleMode,
                        ColorFilterMapper.fromName(config.filterType)
                    )
                } else {
                    // A background of 0 means white; the placeholder mimics a frame with a matte
                    // and a dashed photo area.
                    canvas.drawColor(if (config.pageBgColor != 0) config.pageBgColor else Color.WHITE)

                    val pad = 20f
                    val rect = RectF(pad, pad, renderWidthPx - pad, renderHeightPx - pad)
                    val frameFill = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                        // A frame colour of 0 falls back to a dark grey outline.
                        color = if (config.frameColor != 0) config.frameColor else Color.parseColor("#212121")
                        style = Paint.Style.STROKE
                        strokeWidth = 6f
                    }
                    canvas.drawRect(rect, frameFill)

                    // Inner matte
                    val matte = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                        color = Color.parseColor("#F5F5F5")
                        style = Paint.Style.FILL
                    }
                    // The matte sits 10 px inside the 20 px frame inset. For POLAROID the bottom
                    // inset grows to 45 px, leaving a caption strip. Example: 450 × 600 gives a
                    // matte spanning x 30 to 420 and y 30 to 535.
                    val inner = RectF(pad + 10, pad + 10, renderWidthPx - pad - 10, renderHeightPx - pad - (if (frameStyle == PhotoFrameStyle.POLAROID) 45f else 10f))
                    canvas.drawRect(inner, matte)

                    // Image dash borders
                    val dash = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                        color = Color.parseColor("#BDBDBD")
                        style = Paint.Style.STROKE
                        strokeWidth = 2f
                        pathEffect = DashPathEffect(floatArrayOf(6f, 6f), 0f)
                    }
                    // The dashed outline is drawn after the matte fill so it stays visible on top
                    // of it.
                    canvas.drawRect(inner, dash)
                }
                bitmap
            }
            StudioType.CALENDAR -> {
                val config = fromJson<CalendarProjectConfig>(entity.configJson)
                    ?: CalendarProjectConfig(year = 2026, month = 1)
                val pageSize = try { LabelPageSize.valueOf(config.pageSize) } catch (e: Exception) { LabelPageSize.A4 }
                val isLandscape = config.isLandscape
                val pageAspectRatio = pageSize.aspectRatio
                // Landscape divides by the aspect ratio instead of multiplying. Example: width 450
                // with ratio 1.5 gives 675 px portrait or 300 px landscape.
                val renderHeightPx = (if (isLandscape) renderWidthPx * (1f / pageAspectRatio) else renderWidthPx * pageAspectRatio).toInt()

                val bitmap = Bitmap.createBitmap(renderWidthPx, renderHeightPx, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)

                // Unknown theme or layout names fall back to CLASSIC_EDITORIAL and
                // CINEMATIC_PHOTO.
                val theme = try { ThemePalette.valueOf(config.themeName) } catch (e: Exception) { ThemePalette.CLASSIC_EDITORIAL }
                val layout = try { LayoutPreset.valueOf(config.layoutName) } catch (e: Exception) { LayoutPreset.CINEMATIC_PHOTO }

                // The global image wraps the first decoded bitmap, which may be null, with the
                // config's global transform, scale type and filter.
                val globalImg = CalendarImageItem().also {
                    it.bitmap = firstImageFile
                    it.scale = config.globalTransform.scale
                    it.translateX = config.globalTransform.offsetX
                    it.translateY = config.globalTransform.offsetY
                    it.rotation = config.globalTransform.rotation
                    it.flipHorizontal = config.globalTransform.isFlipH
                    it.flipVertical = config.globalTransform.isFlipV
                    // The stored name is upper-cased and matched to a StudioScaleType. If that
                    // fails, "stretch" maps to FIT_XY, "fit" to FIT_CENTER, and anything else to
                    // CENTER_CROP.
                    it.scaleType = try { StudioScaleType.valueOf(config.globalTransform.scaleType.uppercase()) } catch (e: Exception) { if (config.globalTransform.scaleType == "stretch") StudioScaleType.FIT_XY else if (config.globalTransform.scaleType == "fit") StudioScaleType.FIT_CENTER else StudioScaleType.CENTER_CROP }
                    it.filter = ColorFilterMapper.fromName(config.globalTransform.filterType)
                }

                val customImagesMap = mutableMapOf<String, CalendarImageItem>()
                // Each path is decoded again here on the current dispatcher, separately from
                // imageBitmaps. The key uses the path's own index, so a missing file leaves a gap
                // rather than shifting later images.
                paths.forEachIndexed { index, path ->
                    val f = File(path)
                    if (f.exists()) {
                        val bmp = BitmapFactory.decodeFile(f.absolutePath)
                        if (bmp != null) {
                            // The first image is keyed by year and month alone, and later ones add
                            // their index. For month 3, the path at index 2 gets the key
                            // "<year>_3_2".
                            val key = if (index == 0) "${config.year}_${config.month}" else "${config.year}_${config.month}_$index"
                            customImagesMap[key] = CalendarImageItem().also { it.bitmap = bmp }
                        }
                    }
                }

                CalendarPdfRenderer.drawPageTemplate(
                    CalendarPdfRenderer(),
                    canvas,
                    renderWidthPx,
                    renderHeightPx,
                    config.year,
                    config.month,
                    globalImg,
                    customImagesMap,
                    theme,
                    layout,
                    config.pageMarginDp,
                    config.pageBgColor,
                    renderWidthPx / 400f,
                    0,
                    false,
                    false,
                    0f,
                    false,
                    false,
                    false,
                    false,
                    2088960
                )
                bitmap
            }
            StudioType.LABEL -> {
                val config = fromJson<LabelProjectConfig>(entity.configJson)
                    ?: LabelProjectConfig()
                val pageSize = try { LabelPageSize.valueOf(config.pageSize) } catch (e: Exception) { LabelPageSize.A4 }
                val isLandscape = config.isLandscape
                val pageAspectRatio = pageSize.aspectRatio
                // Landscape divides the width by the aspect ratio, and portrait multiplies by it,
                // matching the calendar branch.
                val renderHeightPx = if (isLandscape) (renderWidthPx / pageAspectRatio).toInt() else (renderWidthPx * pageAspectRatio).toInt()
                val bitmap = Bitmap.createBitmap(renderWidthPx, renderHeightPx, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                // Unknown shape names fall back to RECTANGLE and unknown scale modes to FILL; the
                // placeholder also uses the shape.
                val shapeType = try { LabelShapeType.valueOf(config.shapeName) } catch (e: Exception) { LabelShapeType.RECTANGLE }
                val labelScaleMode = try { LabelScaleMode.valueOf(config.scaleMode) } catch (e: Exception) { LabelScaleMode.FILL }
                if (firstImageFile != null) {
                    // Rows come before columns in this call. Both flip arguments are passed as
                    // false, so the stored flip settings do not affect this preview.
                    LabelRenderer.drawLabelSheet(
                        canvas,
                        renderWidthPx,
                        renderHeightPx,
                        firstImageFile,
                        shapeType,
                        config.rows,
                        config.cols,
                        false,
                        config.labelSpacingDp,
                        config.transform.scale,
                        config.transform.offsetX,
                        config.transform.offsetY,
                        config.transform.rotation,
                        false,
                        false,
                        config.borderWidthDp,
                        config.borderColor,
                        config.cornerRadiusDp,
                        config.pageBgColor,
                        pageSize,
                        isLandscape,
                        config.pageMarginDp,
                        config.isGrayscale,
                        labelScaleMode,
                        ColorFilterMapper.fromName(config.filterType)
                    )
                } else {
                    canvas.drawColor(if (config.pageBgColor != 0) config.pageBgColor else Color.WHITE)
                    // Clamping to 1–10 applies only to the placeholder grid. It keeps the cell
                    // divisions below finite and the tile count bounded, while the renderer above
                    // receives the raw values.
                    val rows = config.rows.coerceIn(1, 10)
                    val cols = config.cols.coerceIn(1, 10)
                    val labelPaddingPx = 16f
                    val usableWidth = renderWidthPx - (labelPaddingPx * 2f)
                    val usableHeight = renderHeightPx - (labelPaddingPx * 2f)
                    // Cells split the area inside a 16 px border. Example: width 450 gives 450 −
                    // 32 = 418 usable px, which is 209 px per column for 2 columns.
                    val cellWidth = usableWidth / cols
                    val cellHeight = usableHeight / rows
                    val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                        // A border colour of 0 falls back to light blue for the outlines.
                        color = if (config.borderColor != 0) config.borderColor else Color.parseColor("#29B6F6")
                        style = Paint.Style.STROKE
                        strokeWidth = 2.5f
                    }
                    val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                        color = Color.parseColor("#FAFAFA")
                        style = Paint.Style.FILL
                    }
                    for (row in 0 until rows) {
                        for (col in 0 until cols) {
                            val left = col * cellWidth + labelPaddingPx
                            val top = row * cellHeight + labelPaddingPx
                            val right = (col + 1) * cellWidth + labelPaddingPx
                            val bottom = (row + 1) * cellHeight + labelPaddingPx
                            val pad = 4f
                            // Each shape is inset 4 px inside its cell so neighbouring outlines
                            // never touch. Example: the first of two 209 px columns spans x 16 to
                            // 225, and the shape spans 20 to 221.
                            val rect = RectF(left + pad, top + pad, right - pad, bottom - pad)
                            when (shapeType) {
                                LabelShapeType.CIRCLE -> {
                                    // The radius is half the smaller side, so on non-square cells
                                    // the circle fits the short dimension. The fill is drawn
                                    // before the stroke so the outline stays on top.
                                    canvas.drawCircle(rect.centerX(), rect.centerY(), min(rect.width(), rect.height()) / 2f, fillPaint)
                                    canvas.drawCircle(rect.centerX(), rect.centerY(), min(rect.width(), rect.height()) / 2f, strokePaint)
                                }
                                LabelShapeType.ROUNDED_RECT -> {
                                    // The corners use a fixed 12 px radius, and this placeholder
                                    // ignores the config's corner radius.
                                    canvas.drawRoundRect(rect, 12f, 12f, fillPaint)
                                    canvas.drawRoundRect(rect, 12f, 12f, strokePaint)
                                }
                                else -> {
                                    // RECTANGLE and any other shape not listed above are drawn as
                                    // plain rectangles.
                                    canvas.drawRect(rect, fillPaint)
                                    canvas.drawRect(rect, strokePaint)
                                }
                            }
                        }
                    }
                }
                bitmap
            }
            StudioType.MULTI_PHOTO -> {
                val config = fromJson<MultiPhotoProjectConfig>(entity.configJson)
                    ?: MultiPhotoProjectConfig()
                val pageSize = try { LabelPageSize.valueOf(config.pageSize) } catch (e: Exception) { LabelPageSize.A4 }
                val pageAspectRatio = pageSize.aspectRatio
                // The height is page width times aspect ratio, with no clamping or orientation
                // handling.
                val renderHeightPx = (renderWidthPx * pageAspectRatio).toInt()
                val bitmap = Bitmap.createBitmap(renderWidthPx, renderHeightPx, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                // Unknown preset names fall back to GRID_4_QUAD.
                val layout = try { GridLayoutStyle.valueOf(config.presetName) } catch (e: Exception) { GridLayoutStyle.GRID_4_QUAD }
                // Exactly 12 adjustment slots are always built. A slot whose lookup yields null
                // gets a default ImageAdjustment, so the list stays positionally aligned with slot
                // numbers.
                val imageConfigs = (0 until 12).map { index ->
                    val slot = config.slotTransforms[index]
                    if (slot != null) {
                        ImageAdjustment().also {
                            it.scale = slot.scale
                            it.offsetX = slot.offsetX
                            it.offsetY = slot.offsetY
                            it.rotation = slot.rotation
                            it.flipHorizontal = slot.isFlipH
                            it.flipVertical = slot.isFlipV
                            // An unknown slot scale-mode name falls back to FILL.
                            it.scaleMode = try { SlotScaleMode.valueOf(slot.scaleMode) } catch (e: Exception) { SlotScaleMode.FILL }
                            it.filter = ColorFilterMapper.fromName(slot.filterType)
                        }
                    } else {
                        ImageAdjustment()
                    }
                }
                // All decoded images go to the layout renderer, and the adjustments are copied
                // into a new ArrayList.
                PrintLayoutUtils.drawPagePreview(
                    canvas,
                    renderWidthPx,
                    renderHeightPx,
                    imageBitmaps,
                    layout,
                    ArrayList(imageConfigs),
                    -1,
                    false,
                    config.spacingDp,
                    config.pageMarginDp,
                    config.cornerRadiusDp,
                    config.borderWidthDp,
                    config.borderColor,
                    config.pageBgColor,
                    pageSize,
                    false
                )
                bitmap
            }
            StudioType.CUSTOM_PRINT -> {
                val config = fromJson<CustomPrintProjectConfig>(entity.configJson)
                    ?: CustomPrintProjectConfig()
                val paperSize = try { PaperSizeOption.valueOf(config.paperSizeName) } catch (e: Exception) { PaperSizeOption.A4 }
                // Landscape swaps the paper's width and height before any pixel size is derived.
                val paperWidthCm = if (config.isLandscape) paperSize.heightCm else paperSize.widthCm
                val paperHeightCm = if (config.isLandscape) paperSize.widthCm else paperSize.heightCm

                val renderWidth = renderWidthPx.toFloat()
                // The height follows the paper's proportions, then is clamped to 200–1000.
                // Example: 450 px across 10 cm by 60 cm paper would be 2700, and is clamped to
                // 1000.
                val renderHeight = (renderWidth * (paperHeightCm / paperWidthCm)).toInt().coerceIn(200, 1000)
                val bitmap = Bitmap.createBitmap(renderWidth.toInt(), renderHeight, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                canvas.drawColor(Color.WHITE)

                // One scale for both axes, derived from the page width
                val pxPerCm = renderWidth / paperWidthCm

                // With no items, or no image that decoded, only an empty page outline is drawn.
                if (config.items.isEmpty() || imageBitmaps.isEmpty()) {
                    // Draw empty placeholder grid
                    canvas.drawColor(Color.WHITE)
                    val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                        color = Color.parseColor("#E0E0E0")
                        style = Paint.Style.STROKE
                        strokeWidth = 2f
                    }
                    canvas.drawRect(6f, 6f, renderWidth - 6f, renderHeight - 6f, strokePaint)

                    val dash = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                        color = Color.parseColor("#EEEEEE")
                        style = Paint.Style.STROKE
                        strokeWidth = 1.5f
                        pathEffect = DashPathEffect(floatArrayOf(6f, 6f), 0f)
                    }
                    // The dashed inner rectangle, 24 px from each edge, marks a printable area
                    // inside the solid 6 px outline.
                    canvas.drawRect(24f, 24f, renderWidth - 24f, renderHeight - 24f, dash)
                } else {
                    // Items pair with decoded images by index, and items beyond the last decoded
                    // image are skipped. Because mapNotNull drops missing or undecodable files,
                    // this index counts only images that loaded.
                    config.items.forEachIndexed { index, item ->
                        if (index >= imageBitmaps.size) return@forEachIndexed
                        val bm = imageBitmaps[index]

                        // Centimetres become pixels through the width-based scale. Example: 450 px
                        // over 20 cm gives 22.5 px per cm, so an item at x 2 cm starts at 45 px.
                        val itemLeftPx = item.xCm * pxPerCm
                        val itemTopPx = item.yCm * pxPerCm
                        val itemWidthPx = item.widthCm * pxPerCm
                        val itemHeightPx = item.heightCm * pxPerCm

                        // Each item changes the matrix and clip, so save here and restore at the
                        // end keep every item starting from the plain page canvas.
                        canvas.save()
                        val pivotX = itemLeftPx + itemWidthPx / 2f
                        val pivotY = itemTopPx + itemHeightPx / 2f

                        // Apply 2D Canvas transformations
                        canvas.translate(pivotX, pivotY)
                        val scaleX = if (item.isFlippedHorizontal) -1f else 1f
                        val scaleY = if (item.isFlippedVertical) -1f else 1f
                        // Flipping is a negative scale about the item centre. It comes before the
                        // rotation, so under a single flip the rotation turns the opposite way on
                        // screen.
                        if (scaleX != 1f || scaleY != 1f) canvas.scale(scaleX, scaleY)
                        if (item.rotationDeg != 0f) canvas.rotate(item.rotationDeg)

                        // Clip to the item bounds centred on the pivot
                        val destRect = RectF(-itemWidthPx / 2f, -itemHeightPx / 2f, itemWidthPx / 2f, itemHeightPx / 2f)
                        // The clip is set in item space after rotation, so it turns with the item,
                        // and any image overflow from cropping is cut off at the item's edges.
                        canvas.clipRect(destRect)

                        val drawBmp = bm
                        val bitmapWidth = drawBmp.width.toFloat()
                        val bitmapHeight = drawBmp.height.toFloat().coerceAtLeast(1f)
                        val bitmapAspect = (bitmapWidth / bitmapHeight).coerceAtLeast(0.01f)
                        // Both aspects are floored at 0.01, and the divisors at 1 px, so
                        // zero-sized bitmaps or boxes cannot divide by zero.
                        val boxAspect = (destRect.width() / destRect.height().coerceAtLeast(1f)).coerceAtLeast(0.01f)

                        // The scale-type name is parsed with the same fallbacks as the calendar
                        // transform.
                        val inheritedDest = when (try { StudioScaleType.valueOf(item.scaleType.uppercase()) } catch (e: Exception) { if (item.scaleType == "stretch") StudioScaleType.FIT_XY else if (item.scaleType == "fit") StudioScaleType.FIT_CENTER else StudioScaleType.CENTER_CROP }) {
                            StudioScaleType.FIT_XY -> destRect
                            // Fills the box and crops the overflow. Example: a 400 × 200 bitmap
                            // (aspect 2) in a 100 × 100 box gives height 100 and width 200,
                            // centred at x −100 to 100; the clip trims that to −50 to 50.
                            StudioScaleType.CENTER_CROP -> {
                                val dw: Float
                                val dh: Float
                                if (bitmapAspect > boxAspect) {
                                    dh = destRect.height()
                                    dw = dh * bitmapAspect
                                } else {
                                    dw = destRect.width()
                                    dh = dw / bitmapAspect
                                }
                                val l = destRect.left + (destRect.width() - dw) / 2f
                                val t = destRect.top + (destRect.height() - dh) / 2f
                                RectF(l, t, l + dw, t + dh)
                            }
                            // Fits the whole bitmap inside the box. Example: the same 400 × 200
                            // bitmap in a 100 × 100 box becomes 100 × 50, centred at y −25 to 25.
                            StudioScaleType.FIT_CENTER -> {
                                val dw: Float
                                val dh: Float
                                if (bitmapAspect > boxAspect) {
                                    dw = destRect.width()
                                    dh = dw / bitmapAspect
                                } else {
                                    dh = destRect.height()
                                    dw = dh * bitmapAspect
                                }
                                val l = destRect.left + (destRect.width() - dw) / 2f
                                val t = destRect.top + (destRect.height() - dh) / 2f
                                RectF(l, t, l + dw, t + dh)
                            }
                        }

                        // Apply inner scale, rotation and offset
                        if (item.innerScale != 1f && item.innerScale > 0f) {
                            // A scale of zero or less is ignored, so the image cannot collapse or
                            // mirror through this setting.
                            canvas.scale(item.innerScale, item.innerScale)
                        }
                        if (item.innerRotationDeg != 0f) {
                            canvas.rotate(item.innerRotationDeg)
                        }
                        if (item.innerOffsetX != 0f || item.innerOffsetY != 0f) {
                            // The translation comes after the inner scale and rotation, so its
                            // offset moves along the rotated axes and is multiplied by the inner
                            // scale. Example: scale 2 with a 1 cm offset at 22.5 px per cm moves
                            // the image 45 px on the page.
                            canvas.translate(item.innerOffsetX * pxPerCm, item.innerOffsetY * pxPerCm)
                        }

                        // A filter name that maps to no colour matrix leaves the paint unfiltered.
                        val filterMatrix = ImageFilters.getFilterMatrix(ColorFilterMapper.fromName(item.filterType))
                        val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
                        if (filterMatrix != null) {
                            bitmapPaint.colorFilter = ColorMatrixColorFilter(filterMatrix)
                        }
                        // A null source rectangle draws the whole bitmap into the computed
                        // destination, while the clip set earlier limits what shows.
                        canvas.drawBitmap(bm, null, inheritedDest, bitmapPaint)
                        // restore is paired with the save above, and undoes the translate, flip,
                        // rotations, inner transforms and clip together.
                        canvas.restore()
                    }
                }
                bitmap
            }
            StudioType.QUIZ -> {
                val config = fromJson<QuizConfig>(entity.configJson)
                    ?: QuizConfig()
                val renderWidth = renderWidthPx
                // The height uses a fixed 1.414 ratio, then is clamped to 300–700. Example: width
                // 450 gives 636.
                val renderHeight = (renderWidth * 1.414f).toInt().coerceIn(300, 700)
                val bitmap = Bitmap.createBitmap(renderWidth, renderHeight, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                // Custom questions take priority. The repository is only loaded when that list is
                // empty.
                val previewQuestions = context.let { ctx ->
                    @Suppress("UNCHECKED_CAST")
                    config.customQuestions.ifEmpty { QuizRepository.loadQuestions(ctx, config) as List<QuizQuestion> }
                }
                QuizPdfRenderer.drawPage(
                    canvas,
                    renderWidth,
                    renderHeight,
                    previewQuestions,
                    config,
                    false,
                    0
                )
                bitmap
            }
        }
    }
}
