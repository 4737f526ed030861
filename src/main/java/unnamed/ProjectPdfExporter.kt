/*
 * Turns a saved studio project into a PDF file and hands that file to the share flow.
 * startPdfGeneration handles the user-facing side. It shows either a blocking dialog or a loading
 * view supplied by the caller, and runs the supplied generate step on the IO dispatcher against a
 * file in the app cache. Then, on the main thread, it hides the indicator and either shares the
 * file or shows a failure toast. generateProjectPdf can serve as that generate step: it decodes
 * the project's images, reads its JSON config and dispatches on the studio type to one renderer,
 * whose Boolean result becomes the export outcome. Enum names in the config that cannot be read
 * fall back to fixed defaults instead of failing the export.
 */
package unnamed

import android.app.Activity
import android.app.ProgressDialog
import android.graphics.BitmapFactory
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.weldevex.nilesh.printfromanywhere.R
import com.garrenex.printer.model.CanvasImageItem
import com.garrenex.printer.model.LabelPageSize
import com.garrenex.printer.model.LabelShapeType
import com.garrenex.printer.model.PaperSizeOption
import com.garrenex.printer.model.QuizConfig
import com.garrenex.printer.model.StudioScaleType
import com.garrenex.printer.projects.db.StudioProjectEntity
import com.garrenex.printer.projects.model.CalendarProjectConfig
import com.garrenex.printer.projects.model.CustomPrintProjectConfig
import com.garrenex.printer.projects.model.FrameProjectConfig
import com.garrenex.printer.projects.model.LabelProjectConfig
import com.garrenex.printer.projects.model.MultiPhotoProjectConfig
import com.garrenex.printer.projects.model.PosterProjectConfig
import com.garrenex.printer.model.QuizQuestion
import com.garrenex.printer.projects.engine.CalendarProjectConfigToken
import com.garrenex.printer.projects.engine.CustomPrintProjectConfigToken
import com.garrenex.printer.projects.engine.FrameProjectConfigToken
import com.garrenex.printer.projects.engine.LabelProjectConfigToken
import com.garrenex.printer.projects.engine.MultiPhotoProjectConfigToken
import com.garrenex.printer.projects.engine.PosterProjectConfigToken
import com.garrenex.printer.projects.engine.QuizConfigToken
import com.garrenex.printer.projects.model.StudioConfigParser
import com.garrenex.printer.projects.model.StudioType
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ProjectPdfExporter {

    @JvmStatic
    fun startPdfGeneration(
        activity: Activity,
        scope: CoroutineScope,
        loadingLayout: View?,
        outputPdfName: String,
        generateAction: suspend (File) -> Boolean
    ) {
        // Stays null when the caller supplies loadingLayout, so exactly one of the two indicators
        // is active, and the hide expressions below rely on that.
        var loadingDialog: ProgressDialog? = null
        if (loadingLayout == null) {
            loadingDialog = ProgressDialog(activity).apply {
                setMessage(activity.getString(R.string.progress_generating_pdf))
                // Not cancelable, so the user cannot dismiss the dialog while the PDF is still
                // being written.
                setCancelable(false)
                // show() can throw, for example when the activity's window is no longer valid. The
                // error is swallowed so that generation still runs, and dismiss is still attempted
                // later on the same dialog object.
                try {
                    show()
                } catch (_: Exception) {
                    // Ignore failures to show the dialog
                }
            }
        } else {
            loadingLayout.visibility = View.VISIBLE
        }

        scope.launch(Dispatchers.IO) {
            // The name is used as given inside cacheDir, so two exports with the same name target
            // the same path.
            val tempFile = File(activity.cacheDir, outputPdfName)
            try {
                // generateAction runs on the IO dispatcher. It can report failure by returning
                // false or by throwing, and both paths end in a toast on the main thread.
                val success = generateAction(tempFile)
                if (success) {
                    withContext(Dispatchers.Main) {
                        // dismiss() returns Unit, never null, so the elvis branch runs only when
                        // no dialog was created, and in that case it hides loadingLayout instead.
                        loadingDialog?.dismiss() ?: loadingLayout?.let { it.visibility = View.GONE }
                        // Sharing happens only after the indicator is hidden, and it uses the same
                        // tempFile that generateAction wrote.
                        PdfShareManager.shareProjectPdf(activity, tempFile)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        loadingDialog?.dismiss() ?: loadingLayout?.let { it.visibility = View.GONE }
                        Toast.makeText(activity, "Export failed.", Toast.LENGTH_SHORT).show()
                    }
                }
            } catch (e: Exception) {
                // The exception message is shown as is, and a null message appears as the text
                // null in the toast.
                withContext(Dispatchers.Main) {
                    loadingDialog?.dismiss() ?: loadingLayout?.let { it.visibility = View.GONE }
                    Toast.makeText(activity, "Export failed: ${e.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Decodes the project's images, parses its config for the stored studio type and renders the
     * PDF into outputFile. It returns the renderer's result, or false when a type that needs
     * images has none it can use. Suspends for the decoding, which is switched to Dispatchers.IO
     * per file, but the rendering calls run on the caller's dispatcher.
     */
    suspend fun generateProjectPdf(
        context: FragmentActivity,
        entity: StudioProjectEntity,
        outputFile: File
    ): Boolean {
        // The when below has no else branch, so adding a StudioType value requires a matching
        // branch here before the code compiles.
        val studioType = StudioType.fromKey(entity.studioType)
        // Every path is decoded up front, before the type is checked, so even QUIZ exports, which
        // never use images, pay for the decoding.
        val imagePaths = StudioConfigParser.parseImagePaths(entity.imagePathsJson)
        // Paths whose file no longer exists are kept as null in loadedBitmaps, so its indices line
        // up with imagePaths. bitmaps skips them and can be shorter than imagePaths.
        val loadedBitmaps = imagePaths.map { path ->
            val file = File(path)
            if (file.exists()) {
                withContext(Dispatchers.IO) {
                    // decodeFile returns null for a file it cannot decode, so such entries also
                    // stay null and are dropped from bitmaps, like missing files.
                    BitmapFactory.decodeFile(file.absolutePath)
                }
            } else null
        }
        val bitmaps = loadedBitmaps.filterNotNull()

        // POSTER, FRAME, LABEL and CALENDAR use only this first decodable image. For example, with
        // paths [missing, a, b] it is a, not the entry at position 0.
        val firstBitmap = bitmaps.firstOrNull()

        return when (studioType) {
            StudioType.POSTER -> {
                // This return leaves the whole function, not just the branch, so no file is
                // rendered.
                if (firstBitmap == null) return false
                // When parsing yields null, a default config is used so that the export still
                // proceeds.
                val config = StudioConfigParser.fromJson<PosterProjectConfig>(entity.configJson, PosterProjectConfigToken().type) ?: PosterProjectConfig(2, 2)
                // valueOf throws IllegalArgumentException for an unknown name, which is caught
                // here to fall back to A4. Every enum name in this method is resolved with the
                // same pattern, each with its own default.
                val pageSize = try { LabelPageSize.valueOf(config.pageSize) } catch (_: Exception) { LabelPageSize.A4 }
                Analytics.renderPosterToFile(
                    outputFile,
                    firstBitmap,
                    config.cols,
                    config.rows,
                    config.overlapMm,
                    config.transform.scale,
                    config.transform.offsetX,
                    config.transform.offsetY,
                    config.transform.rotation,
                    config.transform.isFlipH,
                    config.transform.isFlipV,
                    config.pageBgColor,
                    pageSize,
                    config.isLandscape,
                    config.isGrayscale,
                    ColorFilterMapper.fromName(config.filterType)
                )
            }
            StudioType.FRAME -> {
                if (firstBitmap == null) return false
                val config = StudioConfigParser.fromJson<FrameProjectConfig>(entity.configJson, FrameProjectConfigToken().type) ?: FrameProjectConfig()
                val fs = try { PhotoFrameStyle.valueOf(config.frameStyleName) } catch (_: Exception) { PhotoFrameStyle.SIMPLE }
                val sm = try { FrameScaleMode.valueOf(config.scaleMode) } catch (_: Exception) { FrameScaleMode.FILL }
                val ps = try { LabelPageSize.valueOf(config.pageSize) } catch (_: Exception) { LabelPageSize.A4 }
                // The config's transform fields are passed as positional arguments. Several
                // neighbouring parameters share a type, so their order must match the renderer's
                // parameter list exactly, or values land in the wrong slots without a compile
                // error.
                FramePdfRenderer.renderFramedPhotoPdf(
                    outputFile,
                    firstBitmap,
                    fs,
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
                    ps,
                    config.isLandscape,
                    config.isGrayscale,
                    sm,
                    ColorFilterMapper.fromName(config.filterType)
                )
            }
            StudioType.MULTI_PHOTO -> {
                // Unlike CUSTOM_PRINT, this passes the filtered list, so a missing image shifts
                // later images into earlier slots. With paths [a, missing, c], image c fills slot
                // 1, not slot 2.
                if (bitmaps.isEmpty()) return false
                val config = StudioConfigParser.fromJson<MultiPhotoProjectConfig>(entity.configJson, MultiPhotoProjectConfigToken().type) ?: MultiPhotoProjectConfig()
                val pr = try { GridLayoutStyle.valueOf(config.presetName) } catch (_: Exception) { GridLayoutStyle.GRID_4_QUAD }
                val ps = try { LabelPageSize.valueOf(config.pageSize) } catch (_: Exception) { LabelPageSize.A4 }
                // One state per slot; slots without a saved transform use defaults
                val slotTransforms = (0 until 12).map { i ->
                    val tc = config.slotTransforms[i]
                    // Slots with no saved transform get a default ImageAdjustment, so the list
                    // always holds exactly 12 entries for indices 0 to 11, whatever the number of
                    // images.
                    if (tc != null) {
                        ImageAdjustment().also {
                            it.scale = tc.scale
                            it.offsetX = tc.offsetX
                            it.offsetY = tc.offsetY
                            it.rotation = tc.rotation
                            it.flipHorizontal = tc.isFlipH
                            it.flipVertical = tc.isFlipV
                            // An unknown scale mode name falls back to FILL for that slot only.
                            it.scaleMode = try { SlotScaleMode.valueOf(tc.scaleMode) } catch (_: Exception) { SlotScaleMode.FILL }
                            it.filter = ColorFilterMapper.fromName(tc.filterType)
                        }
                    } else {
                        ImageAdjustment()
                    }
                }
                PrintLayoutUtils.renderPagesToFile(
                    outputFile,
                    bitmaps,
                    pr,
                    ArrayList(slotTransforms),
                    config.spacingDp,
                    config.pageMarginDp,
                    config.cornerRadiusDp,
                    config.borderWidthDp,
                    config.borderColor,
                    config.pageBgColor,
                    ps,
                    config.isLandscape
                )
            }
            StudioType.LABEL -> {
                // A label sheet needs an image; without one, the export reports failure before the
                // config is parsed.
                if (firstBitmap == null) return false
                val config = StudioConfigParser.fromJson<LabelProjectConfig>(entity.configJson, LabelProjectConfigToken().type) ?: LabelProjectConfig()
                val shape = try { LabelShapeType.valueOf(config.shapeName) } catch (_: Exception) { LabelShapeType.RECTANGLE }
                val sm = try { LabelScaleMode.valueOf(config.scaleMode) } catch (_: Exception) { LabelScaleMode.FILL }
                val ps = try { LabelPageSize.valueOf(config.pageSize) } catch (_: Exception) { LabelPageSize.A4 }
                // This renderer takes rows before cols, while the poster call passes cols before
                // rows, so the two argument lists are not interchangeable.
                LabelRenderer.saveLabelPdf(
                    outputFile,
                    firstBitmap,
                    shape,
                    config.rows,
                    config.cols,
                    config.labelSpacingDp,
                    config.transform.scale,
                    config.transform.offsetX,
                    config.transform.offsetY,
                    config.transform.rotation,
                    config.transform.isFlipH,
                    config.transform.isFlipV,
                    config.borderWidthDp,
                    config.borderColor,
                    config.cornerRadiusDp,
                    config.pageBgColor,
                    ps,
                    config.isLandscape,
                    config.pageMarginDp,
                    config.isGrayscale,
                    sm,
                    ColorFilterMapper.fromName(config.filterType)
                )
            }
            StudioType.CALENDAR -> {
                val config = StudioConfigParser.fromJson<CalendarProjectConfig>(entity.configJson, CalendarProjectConfigToken().type) ?: CalendarProjectConfig(2026, 1)
                val theme = try { ThemePalette.valueOf(config.themeName) } catch (_: Exception) { ThemePalette.CLASSIC_EDITORIAL }
                val calLayout = try { LayoutPreset.valueOf(config.layoutName) } catch (_: Exception) { LayoutPreset.CINEMATIC_PHOTO }
                val pageSize = try { LabelPageSize.valueOf(config.pageSize) } catch (_: Exception) { LabelPageSize.A4 }
                // There is no image check for calendars: firstBitmap may be null and is stored as
                // is, so a calendar still exports when no image could be loaded.
                val globalImage = CalendarImageItem().also {
                    it.bitmap = firstBitmap
                    it.scale = config.globalTransform.scale
                    it.translateX = config.globalTransform.offsetX
                    it.translateY = config.globalTransform.offsetY
                    it.rotation = config.globalTransform.rotation
                    it.flipHorizontal = config.globalTransform.isFlipH
                    it.flipVertical = config.globalTransform.isFlipV
                    it.scaleType = try {
                        // The stored name is first matched against StudioScaleType after
                        // uppercasing, so fit_center resolves to FIT_CENTER directly. If valueOf
                        // rejects the name, the lowercase aliases stretch and fit map to FIT_XY
                        // and FIT_CENTER. Because that alias check is case-sensitive, any other
                        // rejected name, such as Fit, becomes CENTER_CROP.
                        StudioScaleType.valueOf(config.globalTransform.scaleType.uppercase())
                    } catch (_: Exception) {
                        if (config.globalTransform.scaleType == "stretch") StudioScaleType.FIT_XY
                        else if (config.globalTransform.scaleType == "fit") StudioScaleType.FIT_CENTER
                        else StudioScaleType.CENTER_CROP
                    }
                    it.filter = ColorFilterMapper.fromName(config.globalTransform.filterType)
                }
                // A new renderer instance exports a single page for config.year and config.month.
                // The map argument is left empty here, and the last flag is fixed to false.
                CalendarPdfRenderer().exportPageToFile(
                    outputFile,
                    config.year,
                    config.month,
                    globalImage,
                    emptyMap(),
                    theme,
                    calLayout,
                    pageSize,
                    config.isLandscape,
                    config.pageMarginDp,
                    config.pageBgColor,
                    false
                )
            }
            StudioType.CUSTOM_PRINT -> {
                val config = StudioConfigParser.fromJson<CustomPrintProjectConfig>(entity.configJson, CustomPrintProjectConfigToken().type) ?: CustomPrintProjectConfig()
                // An unknown paper size name falls back to A4.
                val paperSize = try { PaperSizeOption.valueOf(config.paperSizeName) } catch (_: Exception) { PaperSizeOption.A4 }
                
                // Items are paired with loadedBitmaps by position. Items whose image is missing,
                // or that lie past the end of loadedBitmaps, are discarded.
                val reconstructedItems = config.items.mapIndexedNotNull { index, cic ->
                    val itemBitmap = loadedBitmaps.getOrNull(index)
                    if (itemBitmap != null) {
                        // id carries the item's position as text, such as "0" or "1".
                        CanvasImageItem(
                            id = index.toString(),
                            bitmap = itemBitmap,
                            xCm = cic.xCm,
                            yCm = cic.yCm,
                            widthCm = cic.widthCm,
                            heightCm = cic.heightCm,
                            rotationDeg = cic.rotationDeg,
                            isFlippedHorizontal = cic.isFlippedHorizontal,
                            isFlippedVertical = cic.isFlippedVertical,
                            scaleType = try {
                                // This resolves the scale type exactly as for the calendar's
                                // global image: an uppercased enum match first, then the stretch
                                // and fit aliases, then CENTER_CROP.
                                StudioScaleType.valueOf(cic.scaleType.uppercase())
                            } catch (_: Exception) {
                                if (cic.scaleType == "stretch") StudioScaleType.FIT_XY
                                else if (cic.scaleType == "fit") StudioScaleType.FIT_CENTER
                                else StudioScaleType.CENTER_CROP
                            },
                            filterType = ColorFilterMapper.fromName(cic.filterType)
                        )
                    } else null
                }
                
                // If no item was paired with an image, the export reports failure without calling
                // the renderer.
                if (reconstructedItems.isNotEmpty()) {
                    CustomPrintPdfRenderer.render(
                        outputFile,
                        reconstructedItems,
                        paperSize,
                        config.isLandscape
                    )
                } else {
                    false
                }
            }
            StudioType.QUIZ -> {
                val config = StudioConfigParser.fromJson<QuizConfig>(entity.configJson, QuizConfigToken().type) ?: QuizConfig()
                // ifEmpty runs the repository load only when the config holds no custom questions,
                // so saved custom questions always take precedence.
                val questions = config.customQuestions.ifEmpty {
                    // Generic types are erased at runtime, so this cast does not check the
                    // elements of the returned list.
                    @Suppress("UNCHECKED_CAST")
                    (QuizRepository.loadQuestions(context, config) as List<QuizQuestion>)
                }
                // Quiz exports always use A4, whatever page settings the config holds, and
                // config.includeAnswerKey is passed straight through to the renderer.
                QuizPdfRenderer.exportPdf(
                    outputFile,
                    questions,
                    config,
                    LabelPageSize.A4,
                    config.includeAnswerKey
                )
            }
        }
    }
}
