/*
 * Runs a single-image editor screen. It loads an image file named by an intent extra, shows it
 * scaled into a frame, and lets the user change it with crop, straighten, mark, filter, adjust,
 * text, sign and sticker tools. sourceBitmap always holds the committed result. setTool makes
 * working copies (cropBitmap, filterBitmap) and closeCurrentTool drops them, and every committed
 * result goes through pushEdit, which snapshots the previous bitmap onto a bounded undo stack
 * before refreshing the preview, thumbnails and buttons. Text editing runs in a full-screen dialog
 * whose listeners share small holder objects, and static helpers restyle and resize its text box.
 */
package com.garrenex.printer.editor

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.text.Layout
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.createBitmap
import androidx.core.graphics.drawable.toDrawable
import androidx.core.graphics.scale
import androidx.core.graphics.toColorInt
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import com.weldevex.nilesh.printfromanywhere.R
import com.garrenex.printer.view.StudioBaseChipView

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.AppBaseActivity
import unnamed.BackPressHandler
import unnamed.BackgroundFlagHolder
import unnamed.BackgroundTask3
import unnamed.ColorHolder
import unnamed.ConfirmExitListener
import unnamed.CropTransformListener
import unnamed.DialogDismissListener
import unnamed.EditorCallback
import unnamed.EditorClickListener
import unnamed.EditorEventHandler
import unnamed.EditorOptionsAdapter
import unnamed.EditorToolbarClickListener
import unnamed.ActionClickListener
import unnamed.ActionRunnable
import unnamed.ImageEditorBinding
import unnamed.LayoutChangeListener
import unnamed.ListenerHolder
import unnamed.FileTypeUtils
import unnamed.PrintLayoutUtils
import unnamed.PrintableAdapter
import unnamed.TextColorPickerTask
import unnamed.SliderChangeListener
import unnamed.StickerItem
import unnamed.StudioMode
import unnamed.StudioOptionAdapter
import unnamed.TextBgToggleListener
import unnamed.TextChangeWatcher
import unnamed.TextColorListener
import unnamed.TextBoxHolder
import unnamed.TextDoneListener
import unnamed.UiTaskRunnable

/**
 * Every view is reached through binding, so onCreate must inflate it before any other method here
 * runs. The integer fields currentTool and adjustSubTool carry the state that the tool methods
 * switch on.
 */
class ActivityImageEditor : AppBaseActivity() {

    // ── ViewBinding ───────────────────────────────────────────────
    lateinit var binding: ImageEditorBinding

    // ── Pipeline bitmaps ──────────────────────────────────────────
    @JvmField var sourceBitmap: Bitmap? = null   // running result (all tool edits applied here)
    /**
     * Non-null only while crop or straighten is open. setTool fills it and closeCurrentTool clears
     * it. getCropRectNormalized and setupCropView use it before falling back to sourceBitmap.
     */
    @JvmField var cropBitmap: Bitmap? = null   // working copy of sourceBitmap during Crop/Straighten
    /**
     * fitPreviewToFrame shows this bitmap in preference to sourceBitmap, so it must be nulled (by
     * pushEdit or closeCurrentTool) for the preview to return to the committed image.
     */
    @JvmField var filterBitmap: Bitmap? = null   // working copy of sourceBitmap during Filter preview

    // ── Undo / Redo ───────────────────────────────────────────────
    val undoStack = ArrayList<Bitmap>()
    /**
     * Both stacks hold bitmaps, oldest at index 0. pushEdit caps undoStack at 8 mutable snapshots
     * of earlier sourceBitmap values and clears redoStack on every new edit.
     */
    val redoStack = ArrayList<Bitmap>()

    // ── Tool state ────────────────────────────────────────────────
    // 0 = none, 1 = crop, 2 = straighten, 3 = mark, 4 = filter, 5 = adjust, 6 = sticker
    @JvmField var currentTool = 0
    /**
     * Set only by pushEdit in this class. When it is true, handleBackPress asks for confirmation
     * before finishing.
     */
    @JvmField var hasUnsavedChanges = false

    // ── Adapters ──────────────────────────────────────────────────
    lateinit var markColorsAdapter: EditorOptionsAdapter
    /**
     * The three adapters are assigned in onCreate before the image load is launched.
     * updateFilterThumbnails writes to filtersAdapter, so it relies on that assignment having run.
     */
    lateinit var signColorsAdapter: EditorOptionsAdapter
    lateinit var filtersAdapter: EditorOptionsAdapter

    // ── Adjust sub-tool state ─────────────────────────────────────
    // 0 = none, 1 = brightness, 2 = contrast, 3 = saturation, 4 = warmth
    var adjustSubTool = 0
    /**
     * Slider-scale integers read by buildAdjustMatrix, where 0 means no change for each one.
     * setTool(5) and closeCurrentTool both reset all four to defaultValue, so adjustments that are
     * not committed never carry over.
     */
    var brightness = defaultValue
    var contrast = defaultValue
    var warmth = defaultValue
    var saturation = defaultValue

    // ── Straighten angle tracking ─────────────────────────────────
    @JvmField var straightenAngle = defaultValue.toFloat()

    /**
     * Read from the "extra_image_path" extra. onCreate finishes the activity if the value is null
     * or empty, or if no file exists at that path.
     */
    @JvmField var imagePath: String? = null

    // ─────────────────────────────────────────────────────────────
    //  LIFECYCLE
    // ─────────────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FileTypeUtils.setAdaptiveOrientation(this)

        // The binding is inflated and set as content first, because every later step reads views
        // through it.
        binding = ImageEditorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupSystemBars()

        PrintLayoutUtils.applyCenteredPadding(binding.llBottomControlsDock, 680)

        // Only the path is read here. The existence check waits until every listener is wired,
        // just before the load is launched.
        imagePath = intent.getStringExtra("extra_image_path")
        // The drawing canvas starts hidden and disabled. Only setTool(3) turns it on, and
        // closeCurrentTool turns it off again.
        binding.drawingCanvas.apply {
            isEnabled = false
            visibility = View.GONE
        }

        // The sticker overlay starts enabled. Crop, straighten and mark disable it while open, and
        // closeCurrentTool re-enables it whichever tool was open.
        binding.stickerOverlay.apply {
            isEnabled = true
            onStickerDoubleTapped = EditorEventHandler(this@ActivityImageEditor, 0)
            onStickerSelected = EditorEventHandler(this@ActivityImageEditor, 4)
            onStickerCountChanged = EditorEventHandler(this@ActivityImageEditor, 6)
        }

        binding.ivBack.setOnClickListener(EditorToolbarClickListener(this@ActivityImageEditor, 28))
        binding.btnSaveHeader.setOnClickListener(
            EditorToolbarClickListener(
                this@ActivityImageEditor,
                29
            )
        )
        binding.imgUndo.setOnClickListener(EditorClickListener(this@ActivityImageEditor, 0))
        binding.imgRedo.setOnClickListener(EditorClickListener(this@ActivityImageEditor, 1))

        // The list passed to PrintableAdapter has seven modes in this order. Sticker is not among
        // them, although setTool has a case for it.
        val tools = listOf(
            StudioMode.SIGN,
            StudioMode.MARK,
            StudioMode.CROP,
            StudioMode.STRAIGHTEN,
            StudioMode.TEXT,
            StudioMode.FILTER,
            StudioMode.ADJUST
        )
        val toolAdapter = PrintableAdapter(tools, EditorEventHandler(this@ActivityImageEditor, 3))
        binding.rvToolBarEdit.adapter = toolAdapter

        binding.btnCropRotateLeft.setOnClickListener(
            EditorToolbarClickListener(
                this@ActivityImageEditor,
                17
            )
        )
        binding.btnCropRotateRight.setOnClickListener(
            EditorToolbarClickListener(
                this@ActivityImageEditor,
                18
            )
        )
        binding.btnCropFlipH.setOnClickListener(
            EditorToolbarClickListener(
                this@ActivityImageEditor,
                19
            )
        )
        binding.btnCropFlipV.setOnClickListener(
            EditorToolbarClickListener(
                this@ActivityImageEditor,
                20
            )
        )
        binding.btnCropApply.setOnClickListener(
            EditorToolbarClickListener(
                this@ActivityImageEditor,
                21
            )
        )
        binding.btnCropCancel.setOnClickListener(
            EditorToolbarClickListener(
                this@ActivityImageEditor,
                22
            )
        )

        binding.rulerWheelView.onAngleChanged = EditorEventHandler(this, 1)
        binding.rulerWheelView.onAngleSettled = EditorEventHandler(this, 2)
        binding.tvRulerValue.setOnClickListener(EditorToolbarClickListener(this@ActivityImageEditor, 2))
        binding.btnStraightenCancel.setOnClickListener(EditorToolbarClickListener(this@ActivityImageEditor, 3))
        binding.btnStraightenDone.setOnClickListener(EditorToolbarClickListener(this@ActivityImageEditor, 4))

        // Mark and sign each get their own adapter instance, both starting with black selected, so
        // picking a colour in one does not change the other.
        markColorsAdapter = EditorOptionsAdapter(
            /* selectedColor = */ Color.BLACK,
            /* listener = */ EditorEventHandler(this@ActivityImageEditor, 10),
            /* onPickMore = */ EditorCallback(this@ActivityImageEditor, 0)
        )
        binding.rvMarkColors.adapter = markColorsAdapter
        binding.sbMarkBrushSize.setOnSeekBarChangeListener(SliderChangeListener(this@ActivityImageEditor, 1))
        binding.btnMarkCancel.setOnClickListener(EditorToolbarClickListener(this@ActivityImageEditor, 0))
        binding.btnMarkDone.setOnClickListener(EditorToolbarClickListener(this@ActivityImageEditor, 1))

        filtersAdapter = EditorOptionsAdapter(EditorEventHandler(this@ActivityImageEditor, 5))
        binding.rvFilters.adapter = filtersAdapter
        binding.btnFilterCancel.setOnClickListener(EditorToolbarClickListener(this@ActivityImageEditor, 15))
        binding.btnFilterDone.setOnClickListener(EditorToolbarClickListener(this@ActivityImageEditor, 16))

        binding.btnSubtoolBrightness.setOnClickListener(EditorToolbarClickListener(this@ActivityImageEditor, 9))
        binding.btnSubtoolContrast.setOnClickListener(EditorToolbarClickListener(this@ActivityImageEditor, 10))
        binding.btnSubtoolSaturation.setOnClickListener(EditorToolbarClickListener(this@ActivityImageEditor, 11))
        binding.btnSubtoolWarmth.setOnClickListener(EditorToolbarClickListener(this@ActivityImageEditor, 12))
        binding.sbAdjustValue.setOnSeekBarChangeListener(SliderChangeListener(this@ActivityImageEditor, 0))
        binding.btnAdjustDone.setOnClickListener(EditorToolbarClickListener(this@ActivityImageEditor, 13))
        binding.btnAdjustCancel.setOnClickListener(EditorToolbarClickListener(this@ActivityImageEditor, 14))

        binding.btnEditStickerText.setOnClickListener(EditorToolbarClickListener(this@ActivityImageEditor, 5))
        binding.btnDuplicateSticker.setOnClickListener(EditorToolbarClickListener(this@ActivityImageEditor, 6))
        binding.btnDeleteSticker.setOnClickListener(EditorToolbarClickListener(this@ActivityImageEditor, 7))
        binding.btnStickerDeselect.setOnClickListener(EditorToolbarClickListener(this@ActivityImageEditor, 8))


        // This is a separate instance from markColorsAdapter, with its own listener and its own
        // more-colours callback.
        signColorsAdapter = EditorOptionsAdapter(
            /* selectedColor = */ Color.BLACK,
            /* listener = */ EditorEventHandler(this@ActivityImageEditor, 7),
            /* onPickMore = */ EditorCallback(this@ActivityImageEditor, 1)
        )
        binding.rvSignColors.adapter = signColorsAdapter

        binding.sbSignBrushSize.setOnSeekBarChangeListener(SliderChangeListener(this@ActivityImageEditor, 2))

        binding.signatureCanvas.onDrawingChanged = EditorCallback(this@ActivityImageEditor, 2)
        binding.imgSignUndo.setOnClickListener(EditorToolbarClickListener(this@ActivityImageEditor, 23))
        binding.imgSignRedo.setOnClickListener(EditorToolbarClickListener(this@ActivityImageEditor, 24))
        binding.btnSignClear.setOnClickListener(EditorToolbarClickListener(this@ActivityImageEditor, 25))
        binding.btnSignCancel.setOnClickListener(EditorToolbarClickListener(this@ActivityImageEditor, 26))
        binding.btnSignDone.setOnClickListener(EditorToolbarClickListener(this@ActivityImageEditor, 27))


        // The missing-image check comes after the wiring but before the background load. The
        // return skips the loader, the layout listener and the back-press callback, so none of
        // them run for an activity that is already finishing.
        if (imagePath.isNullOrEmpty() || !File(imagePath!!).exists()) {
            FileTypeUtils.showToastRes(this, R.string.msg_image_not_found)
            finish()
            return
        }

        // Loads the image in the background
        lifecycleScope.launch(Dispatchers.IO, block = BackgroundTask3(this, null, 2))

        binding.flCanvasContainer.addOnLayoutChangeListener(LayoutChangeListener(0, this@ActivityImageEditor))

        // The callback is tied to this activity's lifecycle, so it stops receiving back presses
        // once the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressHandler(4, this@ActivityImageEditor))
    }

    // ─────────────────────────────────────────────────────────────
    //  UNDO / REDO
    // ─────────────────────────────────────────────────────────────

    fun pushEdit(newBitmap: Bitmap) {
        // The current result is saved before it is replaced. If sourceBitmap is still null
        // (nothing loaded yet), nothing is pushed. At 8 entries the oldest snapshot at index 0 is
        // removed first, so a ninth push leaves the size at 8. Each snapshot is a mutable copy,
        // using ARGB_8888 when the source reports no config.
        sourceBitmap?.let { current ->
            // keep at most 8 undo steps
            if (undoStack.size >= 8) undoStack.removeAt(0)
            undoStack.add(
                current.copy(
                    current.config ?: Bitmap.Config.ARGB_8888,
                    true
                )
            )
        }
        // Any new edit makes the redo history invalid.
        redoStack.clear()
        sourceBitmap = newBitmap
        // filterBitmap must be cleared before fitPreviewToFrame runs. Otherwise the preview would
        // keep showing the old filter copy instead of newBitmap.
        filterBitmap = null
        fitPreviewToFrame()
        // The thumbnails, the undo/redo tint and the unsaved flag are refreshed only after
        // sourceBitmap points at the new result.
        updateFilterThumbnails()
        updateUndoRedoButtons()
        hasUnsavedChanges = true
    }

    // ─────────────────────────────────────────────────────────────
    //  ADJUST
    // ─────────────────────────────────────────────────────────────

    /** Builds the combined brightness, contrast, warmth and saturation matrix. */
    fun buildAdjustMatrix(): ColorMatrix {
        // The matrix starts as identity, and each stage is post-concatenated, so it acts on the
        // output of the stage before it. The order is brightness, then contrast, then warmth, then
        // saturation.
        val matrix = ColorMatrix()
        // Brightness adds the same offset to R, G and B on the 0–255 scale. For example,
        // brightness 20 gives +30 per channel and brightness -20 gives -30.
        val offset = brightness * 1.5f
        matrix.postConcat(
            ColorMatrix(
                floatArrayOf(
                    1f, 0f, 0f, 0f, offset,
                    0f, 1f, 0f, 0f, offset,
                    0f, 0f, 1f, 0f, offset,
                    0f, 0f, 0f, 1f, 0f
                )
            )
        )
        // Contrast scales each channel about mid-grey 127.5. For contrast 50, scale = 1.5 and
        // translate = (-0.75+0.5)*255 = -63.75, so 127.5 maps to 191.25-63.75 = 127.5 and stays
        // fixed while other values spread out. Contrast -100 gives scale 0 and translate 127.5,
        // which turns everything flat grey.
        val scale = contrast / 100f + 1f
        val translate = (-0.5f * scale + 0.5f) * 255f
        matrix.postConcat(
            ColorMatrix(
                floatArrayOf(
                    scale, 0f, 0f, 0f, translate,
                    0f, scale, 0f, 0f, translate,
                    0f, 0f, scale, 0f, translate,
                    0f, 0f, 0f, 1f, 0f
                )
            )
        )
        // Warmth raises red and lowers blue and leaves green alone. For warmth 40, shift = 20 and
        // ratio ≈ 0.0784, so a red of 100 becomes about 127.8 and a blue of 100 becomes about
        // 72.2. Negative warmth reverses the direction.
        val shift = warmth * 0.5f
        val ratio = shift / 255f
        matrix.postConcat(
            ColorMatrix(
                floatArrayOf(
                    ratio + 1f, 0f, 0f, 0f, shift,
                    0f, 1f, 0f, 0f, 0f,
                    0f, 0f, 1f - ratio, 0f, -shift,
                    0f, 0f, 0f, 1f, 0f
                )
            )
        )
        // This stage is skipped at 0, since setSaturation(1) would be identity. Saturation -100
        // gives setSaturation(0), which is greyscale, and positive values go above 1 to boost
        // colour.
        if (saturation != 0) {
            val saturationMatrix = ColorMatrix()
            saturationMatrix.setSaturation(saturation / 100f + 1f)
            matrix.postConcat(saturationMatrix)
        }
        return matrix
    }

    // ─────────────────────────────────────────────────────────────
    //  TOOL SWITCHING
    // ─────────────────────────────────────────────────────────────

    fun setTool(tool: Int) {
        // Picking the tool that is already open does nothing. Without this check, reopening would
        // discard the working copy and reset the straighten or adjust values.
        if (currentTool == tool) return
        // The previous tool is closed first so its working bitmaps and views are torn down.
        // closeCurrentTool sets currentTool to 0 and shows the main toolbar, and both are
        // overridden just below.
        closeCurrentTool()
        currentTool = tool

        binding.rvToolBarEdit.visibility = View.GONE
        binding.flSubPanelContainer.visibility = View.VISIBLE

        // All six panels are hidden, and the case below makes exactly one of them visible again.
        binding.panelSubCrop.visibility = View.GONE
        binding.panelSubStraighten.visibility = View.GONE
        binding.panelSubMark.visibility = View.GONE
        binding.panelSubFilters.visibility = View.GONE
        binding.panelSubAdjust.visibility = View.GONE
        binding.panelSubSticker.visibility = View.GONE


        binding.topBar.visibility = View.GONE
        binding.subToolBar.visibility = View.VISIBLE

        when (tool) {
            // The crop view is shown over a hidden image layer. The working copy has to exist
            // before setupCropView runs, because setupCropView reads cropBitmap first.
            1 -> { // crop
                binding.tvSubToolTitle.text = getString(R.string.tool_crop)
                binding.panelSubCrop.visibility = View.VISIBLE
                binding.flImageLayer.visibility = View.INVISIBLE
                binding.uCropView.visibility = View.VISIBLE

                binding.stickerOverlay.isEnabled = false
                // If sourceBitmap is null, the safe call skips the copy and cropBitmap stays null.
                // setupCropView then finds no bitmap and returns.
                cropBitmap = sourceBitmap?.copy(
                    sourceBitmap!!.config ?: Bitmap.Config.ARGB_8888,
                    true
                )
                setupCropView(showSquareOptions = false, initialCrop = null)
            }

            2 -> { // straighten
                binding.tvSubToolTitle.text = getString(R.string.tool_straighten)
                binding.panelSubStraighten.visibility = View.VISIBLE
                binding.flImageLayer.visibility = View.INVISIBLE
                binding.uCropView.visibility = View.VISIBLE
                binding.stickerOverlay.isEnabled = false
                cropBitmap = sourceBitmap?.copy(
                    sourceBitmap!!.config ?: Bitmap.Config.ARGB_8888,
                    true
                )
                // Straighten always starts from angle 0, with the ruler settled and the label
                // showing 0°.
                straightenAngle = defaultValue.toFloat()
                binding.rulerWheelView.settleAngle(false)
                binding.tvRulerValue.text = "0\u00b0"
                // showSquareOptions = true makes setupCropView pass freestyle mode 0. Crop passes
                // false, which gives mode 1.
                setupCropView(showSquareOptions = true, initialCrop = null)
            }

            // The drawing canvas is cleared on open, so strokes from an earlier mark session never
            // reappear.
            3 -> { // mark
                binding.tvSubToolTitle.text = getString(R.string.tool_mark)
                binding.panelSubMark.visibility = View.VISIBLE

                binding.drawingCanvas.visibility = View.VISIBLE
                binding.drawingCanvas.isEnabled = true
                binding.drawingCanvas.clearAll()
                binding.stickerOverlay.isEnabled = false
            }

            // Filter works on its own copy. Because fitPreviewToFrame prefers filterBitmap, the
            // preview shows this copy for as long as it exists.
            4 -> { // filter
                binding.tvSubToolTitle.text = getString(R.string.tool_filter)
                binding.panelSubFilters.visibility = View.VISIBLE
                filterBitmap = sourceBitmap?.copy(
                    sourceBitmap!!.config ?: Bitmap.Config.ARGB_8888,
                    true
                )
            }

            // The slider row stays hidden until a sub-tool chip is picked. With adjustSubTool at
            // 0, updateSubtoolChips leaves every chip unselected.
            5 -> { // adjust
                binding.tvSubToolTitle.text = getString(R.string.edit_tool_adjust)
                binding.panelSubAdjust.visibility = View.VISIBLE
                binding.llAdjustSliderRow.visibility = View.GONE
                adjustSubTool = 0
                brightness = defaultValue
                contrast = defaultValue
                warmth = defaultValue
                saturation = defaultValue
                updateSubtoolChips()
            }

            // The title follows the selected sticker. Non-null text gives "Text" and shows the
            // edit button, a signature gives "Signature", and anything else, including no
            // selection, gives "Sticker". The text check comes first, so a text sticker flagged as
            // a signature is still titled "Text".
            6 -> { // sticker
                binding.panelSubSticker.visibility = View.VISIBLE

                val sel = binding.stickerOverlay.selectedSticker
                val isText = sel?.text != null
                binding.btnEditStickerText.visibility =
                    if (isText) View.VISIBLE else View.GONE
                binding.tvSubToolTitle.text = when {
                    isText -> "Text"
                    sel != null && sel.isSignature -> "Signature"
                    else -> "Sticker"
                }
            }
        }
    }

    /**
     * Undoes whatever setTool set up for the open tool, then runs a shared tail. That tail runs
     * even when currentTool is already 0, and it restores the main toolbar, top bar and sticker
     * overlay.
     */
    fun closeCurrentTool() {
        when (currentTool) {
            1 -> { // crop
                binding.panelSubCrop.visibility = View.GONE
                binding.uCropView.visibility = View.GONE
                binding.flImageLayer.visibility = View.VISIBLE

                // The working copy is dropped, and the preview is refitted to sourceBitmap because
                // the image layer may have been hidden while the crop view was up.
                cropBitmap = null
                fitPreviewToFrame()
            }

            2 -> { // straighten
                binding.panelSubStraighten.visibility = View.GONE
                binding.uCropView.visibility = View.GONE
                binding.flImageLayer.visibility = View.VISIBLE

                cropBitmap = null
                // Straighten also clears filterBitmap, so the refit always lands on sourceBitmap.
                filterBitmap = null
                fitPreviewToFrame()
            }

            3 -> { // mark
                binding.panelSubMark.visibility = View.GONE
                binding.drawingCanvas.clearAll()
                binding.drawingCanvas.isEnabled = false
                binding.drawingCanvas.visibility = View.GONE
            }

            4 -> { // filter
                binding.panelSubFilters.visibility = View.GONE
                filterBitmap = null
                fitPreviewToFrame()
            }

            5 -> { // adjust
                binding.panelSubAdjust.visibility = View.GONE
                // The preview's colour filter is removed and the four values reset, so adjustments
                // that were not committed vanish from the preview.
                binding.ivEditorPreview.colorFilter = null
                binding.llAdjustSliderRow.visibility = View.GONE
                adjustSubTool = 0
                brightness = defaultValue
                contrast = defaultValue
                warmth = defaultValue
                saturation = defaultValue
            }

            6 -> { // sticker
                binding.panelSubSticker.visibility = View.GONE
            }
        }
        // From here on the code runs for every tool. It returns to the no-tool state and refreshes
        // the undo/redo buttons.
        currentTool = 0
        binding.flSubPanelContainer.visibility = View.GONE
        binding.rvToolBarEdit.visibility = View.VISIBLE
        binding.stickerOverlay.isEnabled = true
        updateUndoRedoButtons()
        binding.subToolBar.visibility = View.GONE
        binding.topBar.visibility = View.VISIBLE
    }

    /**
     * Hides the signature modal and chooses the top bar or the sub-tool bar from currentTool, so a
     * tool that was open under the modal gets its own bar back.
     */
    fun restoreMainLayout() {
        binding.panelSignatureModal.visibility = View.GONE
        binding.topBarContainer.visibility = View.VISIBLE
        if (currentTool != 0) {
            binding.topBar.visibility = View.GONE
            binding.subToolBar.visibility = View.VISIBLE
        } else {
            binding.topBar.visibility = View.VISIBLE
            binding.subToolBar.visibility = View.GONE
        }
        binding.llBottomControlsDock.visibility = View.VISIBLE
    }

    // ─────────────────────────────────────────────────────────────
    //  CROP / STRAIGHTEN — UCropView SETUP
    // ─────────────────────────────────────────────────────────────

    /**
     * Converts the native UCrop overlay crop rect (in pixel coords of UCropView)
     * into a normalised [0..1] RectF relative to the bitmap dimensions.
     *
     * UCropView.getOverlayView().getCropViewRect() returns a RectF in the view's
     * pixel space. The image is assumed to be fitted and centred inside the overlay.
     */
    fun getCropRectNormalized(): RectF {
        // Maps the overlay's crop rect into 0..1 image coordinates. It returns the full rect
        // (0,0,1,1) when the crop rect is empty, when no bitmap exists, or when the view or fitted
        // image has zero size.
        val overlay = binding.uCropView.overlayView
        val cropRect = overlay.cropViewRect

        // If nothing was set (cropRect is empty), return full bitmap
        if (cropRect.isEmpty) return RectF(0f, 0f, 1f, 1f)

        val bmp = cropBitmap ?: sourceBitmap ?: return RectF(0f, 0f, 1f, 1f)

        // Use the bitmap dimensions and the view dimensions to compute where
        // the image sits inside the view.
        val viewW = overlay.width.toFloat()
        val viewH = overlay.height.toFloat()
        if (viewW <= 0 || viewH <= 0) return RectF(0f, 0f, 1f, 1f)

        // Example: a 4000×3000 bitmap (aspect 1.333) in a 1080×1920 view (aspect 0.5625) takes the
        // taller-view branch. scaledH = 810 and offsetY = 555, so imgRect = (0,555,1080,1365). A
        // crop rect of (270,555,810,1365) then gives (0.25,0,0.75,1).
        val bmpAspect = bmp.width.toFloat() / bmp.height.toFloat()
        val viewAspect = viewW / viewH

        // The image is letter/pillar-boxed within the view (CENTER_INSIDE logic)
        val imgRect = RectF()
        if (viewAspect > bmpAspect) {
            // View is wider: image height fills view height, bars on left/right
            val scaledW = viewH * bmpAspect
            val offsetX = (viewW - scaledW) / 2f
            imgRect.set(offsetX, 0f, offsetX + scaledW, viewH)
        } else {
            // View is taller: image width fills view width, bars on top/bottom
            val scaledH = viewW / bmpAspect
            val offsetY = (viewH - scaledH) / 2f
            imgRect.set(0f, offsetY, viewW, offsetY + scaledH)
        }

        // Where is the crop rect relative to the image bounds?
        val imgW = imgRect.width()
        val imgH = imgRect.height()
        if (imgW <= 0 || imgH <= 0) return RectF(0f, 0f, 1f, 1f)

        val relLeft = (cropRect.left - imgRect.left) / imgW
        val relTop = (cropRect.top - imgRect.top) / imgH
        val relRight = (cropRect.right - imgRect.left) / imgW
        val relBottom = (cropRect.bottom - imgRect.top) / imgH

        // Each edge is clamped, so any part of the crop rect outside the fitted image is cut back
        // to the image edge.
        return RectF(
            relLeft.coerceIn(0f, 1f),
            relTop.coerceIn(0f, 1f),
            relRight.coerceIn(0f, 1f),
            relBottom.coerceIn(0f, 1f)
        )
    }

    /**
     * Sets up UCropView for a given tool mode, loading the bitmap as a URI.
     * Uses a temp file approach so UCropView can load it via URI.
     */
    fun setupCropView(showSquareOptions: Boolean, initialCrop: RectF?) {
        // Returns without changing anything if neither a working copy nor a source bitmap exists.
        val bmp = cropBitmap ?: sourceBitmap ?: return

        // The crop view is reset before it is reconfigured, so settings and an image left over
        // from an earlier crop or straighten session do not carry over.
        binding.uCropView.resetCropImageView()

        val overlay = binding.uCropView.overlayView
        val cropImageView = binding.uCropView.cropImageView

        val originalWidth = bmp.width.toFloat()
        val originalHeight = bmp.height.toFloat()

        // The target aspect ratio starts as the bitmap's own width/height, and it is applied to
        // both the overlay and the image view.
        val initialAspectRatio = originalWidth / originalHeight
        overlay.setDimmedColor(0x80000000.toInt())
        overlay.setShowCropGrid(true)
        overlay.setCropGridRowCount(2)
        overlay.setCropGridColumnCount(2)
        overlay.setCropGridColor("#80FFFFFF".toColorInt())
        overlay.setCropFrameColor(Color.WHITE)
        overlay.setCropFrameStrokeWidth((2f * resources.displayMetrics.density).toInt())
        overlay.setShowCropFrame(true)
        overlay.setFreestyleCropMode(if (showSquareOptions) 0 else 1)
        overlay.setTargetAspectRatio(initialAspectRatio)
        cropImageView.setScaleEnabled(true)
        // Pinch scaling is allowed up to a 10× multiplier, but rotate gestures are off.
        cropImageView.setRotateEnabled(false)
        cropImageView.setMaxScaleMultiplier(10f)
        cropImageView.setTargetAspectRatio(initialAspectRatio)

        // A listener is installed only when the requested crop differs from the full image by more
        // than 0.005 on some edge. For example, (0.003,0,1,1) counts as full and installs nothing.
        // Both calls in setTool pass null, so they skip this branch.
        if (initialCrop != null) {
            if (initialCrop.left > 0.005f || initialCrop.top > 0.005f || 
                initialCrop.right < 0.995f || initialCrop.bottom < 0.995f) {
                cropImageView.setTransformImageListener(CropTransformListener(overlay, bmp, initialCrop, cropImageView))
            }
        }

        // Fixed cache file names are used. Each call overwrites the source file and deletes any
        // old destination first, so a stale result cannot be picked up.
        val srcFile = File(cacheDir, "ucrop_src.jpg")
        val destFile = File(cacheDir, "ucrop_dest.jpg")

        if (destFile.exists()) destFile.delete()

        // The bitmap is written as JPEG at quality 92. If writing fails, the method returns before
        // giving the view any URIs.
        try {
            FileOutputStream(srcFile).use { out ->
                bmp.compress(Bitmap.CompressFormat.JPEG, 92, out)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        // A failure to load the URIs is only logged, which leaves the crop view in its reset
        // state.
        try {
            cropImageView.setImageUri(srcFile.toUri(), destFile.toUri())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Back press is handled in priority order. First it closes the signature modal, then any open
     * tool. Then it asks before discarding unsaved edits, and otherwise it finishes. The null
     * negative listener only dismisses the dialog.
     */
    fun handleBackPress() {
        if (binding.panelSignatureModal.visibility == View.VISIBLE) {
            restoreMainLayout()
        } else if (currentTool != 0) {
            closeCurrentTool()
        } else if (hasUnsavedChanges) {
            val builder = MaterialAlertDialogBuilder(this)
            builder.setMessage(R.string.your_unsaved_changes_will_be_lost_are_you_sure)
            builder.setPositiveButton(R.string.yes, ConfirmExitListener(2, this))
            builder.setNegativeButton(R.string.no, null)
            builder.create()
            builder.show()
        } else {
            finish()
        }
    }

    companion object {

        @JvmStatic
        fun applyColorMatrix(src: Bitmap, matrix: ColorMatrix): Bitmap {
            // Returns a new bitmap of the same size, created with the default ARGB_8888 config of
            // createBitmap, with src drawn through the matrix filter. src itself is left
            // unchanged.
            val out = createBitmap(src.width, src.height)
            val canvas = Canvas(out)
            val paint = Paint().apply { colorFilter = ColorMatrixColorFilter(matrix) }
            canvas.drawBitmap(src, 0f, 0f, paint)
            return out
        }

        /**
         * The neutral value for the four adjust settings and for the straighten angle.
         */
        const val defaultValue = 0

        @JvmStatic
        fun flipBitmap(bitmap: Bitmap, horizontal: Boolean, vertical: Boolean): Bitmap {
            val matrix = android.graphics.Matrix()
            val scaleX = if (horizontal) -1f else 1f
            val scaleY = if (vertical) -1f else 1f
            // Scaling by -1 about the bitmap's centre mirrors it in place. The result is a new
            // bitmap drawn with filtering, and passing false for both flags gives an identity
            // matrix.
            matrix.postScale(scaleX, scaleY, bitmap.width / 2f, bitmap.height / 2f)
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }



        fun resizeTextBox(
            textBox: TextBoxHolder,
            editor: ActivityImageEditor,
            text: CharSequence?
        ) {
            // Null or empty text falls back to wrap-content. Otherwise the box is sized from the
            // measured text.
            val edit = textBox.textInput
            val raw = text?.toString() ?: ""

            if (raw.isEmpty()) {
                val params = edit.layoutParams
                params.width =
                    ViewGroup.LayoutParams.WRAP_CONTENT
                params.height =
                    ViewGroup.LayoutParams.WRAP_CONTENT
                edit.layoutParams = params
                return
            }

            // Calculate exact text width and height including newlines
            val lines = raw.split("\n")
            val paint = edit.paint

            var maxLineWidth = 0f
            for (line in lines) {
                val w = paint.measureText(line)
                if (w > maxLineWidth) {
                    maxLineWidth = w
                }
            }

            val metrics = paint.fontMetrics
            val lineHeight = metrics.descent - metrics.ascent
            val textHeight = lineHeight * lines.size

            // height extra padding (24dp horizontal padding + room) (14dp vertical padding)
            val padH =
                (24 * editor.resources.displayMetrics.density).toInt()
            val padV =
                (14 * editor.resources.displayMetrics.density).toInt()

            // screen bound safety: max width allowed is screen width minus some margin (e.g., 48dp)
            val screenWidth =
                editor.resources.displayMetrics.widthPixels
            val maxAllowedWidth =
                screenWidth - (48 * editor.resources.displayMetrics.density).toInt()

            // Dynamic width calculation
            val calculatedWidth = (maxLineWidth + padH).toInt()
                .coerceIn((40 * editor.resources.displayMetrics.density).toInt(), maxAllowedWidth) // min width 40dp

            // Dynamic height calculation
            val calculatedHeight =
                (textHeight + padV).toInt()

            // Apply only if size changed
            val currentParams = edit.layoutParams
            // layoutParams are reassigned only when a dimension changes, so typing that keeps the
            // same size does not request a new layout.
            if (currentParams.width != calculatedWidth || currentParams.height != calculatedHeight) {
                currentParams.width = calculatedWidth
                currentParams.height = calculatedHeight
                edit.layoutParams = currentParams
            }
        }

        fun updateAlignment(
            alignmentHolder: ListenerHolder,
            textBox: TextBoxHolder,
            editor: ActivityImageEditor
        ) {
            val btn = textBox.alignView
            val edit = textBox.textInput
            // ALIGN_NORMAL gives the left icon and start gravity, and ALIGN_OPPOSITE gives the
            // right icon and end gravity. Every other alignment is treated as centre.
            when (alignmentHolder.alignment) {
                Layout.Alignment.ALIGN_NORMAL -> {
                    btn.setImageResource(R.drawable.ic_tool_align_left)
                    edit.gravity =
                        Gravity.START or Gravity.CENTER_VERTICAL
                }

                Layout.Alignment.ALIGN_OPPOSITE -> {
                    btn.setImageResource(R.drawable.ic_tool_align_right)
                    edit.gravity =
                        Gravity.END or Gravity.CENTER_VERTICAL
                }

                else -> { // CENTER
                    btn.setImageResource(R.drawable.ic_tool_align_center)
                    edit.gravity = Gravity.CENTER
                }
            }
            // Recalculate width instantly because centering/alignment affects layout needs
            resizeTextBox(textBox, editor, edit.text)
        }

        fun applyTextStyle(
            textBox: TextBoxHolder,
            backgroundFlag: BackgroundFlagHolder,
            colorHolder: ColorHolder,
            ctx: ActivityImageEditor
        ) {
            val bgBtn = textBox.bgToggleView
            val edit = textBox.textInput
            val density = ctx.resources.displayMetrics.density
            val padH = (12 * density).toInt()
            val padV = (6 * density).toInt()

            // The background drawable depends on text luminance. Dark text (below 0.5, e.g. black
            // at 0) gets the white rounded background, and light text (e.g. white at 1) gets the
            // other one.
            val hasBg = backgroundFlag.enabled
            if (hasBg) {
                val bgRes = if (ColorUtils.calculateLuminance(colorHolder.color) < 0.5) {
                    R.drawable.bg_text_box_white_rounded
                } else {
                    R.drawable.bg_text_box_rounded
                }
                edit.setBackgroundResource(bgRes)
                bgBtn.setImageResource(R.drawable.ic_text_bg_on)
            } else {
                edit.background = null
                bgBtn.setImageResource(R.drawable.ic_text_bg_off)
            }

            // Apply padding
            edit.setPadding(padH, padV, padH, padV)

            edit.setTextColor(colorHolder.color)

            // Recalculate box size when theme/color changes
            resizeTextBox(textBox, ctx, edit.text)
        }
    }

    /**
     * Opens a full-screen dialog, either for a new text sticker (sticker is null) or for editing
     * an existing one, which seeds colour, background, alignment and text.
     */
    fun showTextDialog(
        sticker: StickerItem?
    ) {
        val dialog = Dialog(
            this,
            android.R.style.Theme_Black_NoTitleBar_Fullscreen
        )

        val view = layoutInflater.inflate(
            R.layout.dialog_editor_add_text,
            null,
            false
        )

        // The dialog layout must contain all of these views
        val requiredIds = intArrayOf(
            R.id.btnTextAlign,
            R.id.btnTextBgToggle,
            R.id.clTextTopBar,
            R.id.etTextInput,
            R.id.flTextPreviewContainer,
            R.id.llTextBottomControls,
            R.id.rvTextColors,
            R.id.tvTextCancel,
            R.id.tvTextDone,
            R.id.tvTextTitle
        )
        // The dialog fails fast with the missing view's resource name instead of failing later
        // when the view is first used.
        for (id in requiredIds) {
            if (view.findViewById<View>(id) == null) {
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
        }

        // One holder is shared by the style helpers and every listener below, so they all act on
        // the same views.
        val textBox = TextBoxHolder()

        textBox.alignView = view.findViewById(R.id.btnTextAlign)
        textBox.bgToggleView = view.findViewById(R.id.btnTextBgToggle)
        textBox.textInput = view.findViewById(R.id.etTextInput)

        val txtRV =
            view.findViewById<RecyclerView>(R.id.rvTextColors)

        val cancel =
            view.findViewById<TextView>(R.id.tvTextCancel)

        val done =
            view.findViewById<TextView>(R.id.tvTextDone)

        // The layout root is cast to ConstraintLayout, which throws if the inflated root is
        // another type.
        val root =
            view as ConstraintLayout

        dialog.setContentView(root)

        dialog.window?.apply {
            // The dialog fills the screen. A transparent background and resize mode let the
            // keyboard shrink the layout instead of covering it.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            setBackgroundDrawable(
                Color.TRANSPARENT.toDrawable()
            )

            setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
        }

        // ---------------- DATA ----------------

        val colorHolder = ColorHolder().apply {
            // With no sticker the defaults are white text, no background and centre alignment.
            this.color = sticker?.color ?: Color.WHITE
        }

        val backgroundFlag =
            BackgroundFlagHolder(0).apply {
                this.enabled =
                    sticker?.hasBackground ?: false
            }

        val alignmentHolder = ListenerHolder(0).apply {

            // 1 = left, 2 = right, anything else = center
            this.alignment =
                when (sticker?.alignment) {

                    1 ->
                        Layout.Alignment.ALIGN_NORMAL

                    2 ->
                        Layout.Alignment.ALIGN_OPPOSITE

                    else ->
                        Layout.Alignment.ALIGN_CENTER
                }
        }

        sticker?.text?.let {
            val currentText = it
            // Existing text is loaded with the cursor placed at its end.
            textBox.textInput.setText(currentText)
            textBox.textInput.setSelection(
                currentText.length
            )
        }

        // ---------------- INITIAL STYLE ----------------

        applyTextStyle(textBox, backgroundFlag, colorHolder, this)
        // Style and alignment are applied before the listeners are attached, so the box opens
        // looking like the sticker being edited.
        updateAlignment(alignmentHolder, textBox, this)

        // ---------------- BACKGROUND / ALIGNMENT ----------------

        textBox.bgToggleView.setOnClickListener(TextBgToggleListener(backgroundFlag, this, colorHolder, textBox, 1))

        textBox.alignView.setOnClickListener(
            ActionClickListener(0, alignmentHolder, textBox, this)
        )

        // ---------------- COLORS ----------------

        val initialColor = colorHolder.color

        // The colour, background and alignment holders and textBox go to several listeners, so a
        // change made through one is seen by the others. The done listener also receives sticker,
        // which is null for a new text.
        val onColorSelected = TextColorListener(colorHolder, this, backgroundFlag, textBox, 0)

        val openColorPicker = TextColorPickerTask(textBox, backgroundFlag, colorHolder, this)

        val adapter = EditorOptionsAdapter(
            /* selectedColor = */ initialColor,
            /* listener = */ onColorSelected,
            /* onPickMore = */ openColorPicker
        )

        txtRV.adapter = adapter

        // ---------------- TEXT WATCHER ----------------

        textBox.textInput.addTextChangedListener(
            TextChangeWatcher(textBox, this)
        )

        // ---------------- ACTIONS ----------------

        cancel.setOnClickListener(DialogDismissListener(dialog, 5))

        done.setOnClickListener(
            TextDoneListener(textBox, alignmentHolder, this, colorHolder, backgroundFlag, sticker, dialog)
        )

        // The root is given its own dismiss listener, in addition to the one on the cancel button.
        root.setOnClickListener(DialogDismissListener(dialog, 6))

        // ---------------- OPEN ----------------

        textBox.textInput.postDelayed(
            ActionRunnable(3, textBox, this),
            200
        )

        // The dialog is shown right away. The runnable posted above runs on textBox.textInput 200
        // ms later.
        dialog.show()
    }

    /**
     * Shows a plain dialog with a 4-column grid of 12 preset colours. The callback and the dialog
     * are both handed to the adapter.
     */
    fun showColorPicker(onColorPicked: (Any?) -> Any?) {

        val dialog = Dialog(this)

        val colors = listOf(
            "#000000".toColorInt(),
            "#FFFFFF".toColorInt(),
            "#FF4D4F".toColorInt(),
            "#1890FF".toColorInt(),
            "#FAAD14".toColorInt(),
            "#52C41A".toColorInt(),
            "#722ED1".toColorInt(),
            "#F97316".toColorInt(),
            "#EC4899".toColorInt(),
            "#14B8A6".toColorInt(),
            "#1E293B".toColorInt(),
            "#64748B".toColorInt()
        )

        val rvColors = RecyclerView(this).apply {
            layoutManager = GridLayoutManager(this@ActivityImageEditor, 4)
            // This padding is 30 raw pixels, not dp.
            setPadding(30, 30, 30, 30)
        }

        // Adapter
        val adapter = StudioOptionAdapter(
            /* rvColors = */ rvColors,
            /* colors = */ colors,
            /* callback = */ onColorPicked,
            /* dialog = */ dialog
        )

        rvColors.adapter = adapter



        // Show dialog
        dialog.setContentView(rvColors)

        dialog.show()
    }

    /**
     * Selects the chip whose number matches adjustSubTool (1 to 4). Any other value, such as 0,
     * leaves every chip unselected.
     */
    fun updateSubtoolChips() {
        StudioBaseChipView.selectChip(binding.btnSubtoolBrightness, adjustSubTool == 1)
        StudioBaseChipView.selectChip(binding.btnSubtoolContrast, adjustSubTool == 2)
        StudioBaseChipView.selectChip(binding.btnSubtoolSaturation, adjustSubTool == 3)
        StudioBaseChipView.selectChip(binding.btnSubtoolWarmth, adjustSubTool == 4)
    }

    fun updateFilterThumbnails() {
        val src = sourceBitmap ?: return
        // Thumbnails are 120 px wide, with height keeping the aspect ratio but never below 60. A
        // 3000×4000 source gives 120×160, and a 4000×1000 source gives 30, which is raised to 60.
        val thumbW = 120
        val thumbH = ((src.height.toFloat() / src.width.toFloat()) * thumbW)
            .toInt()
            .coerceAtLeast(60)
        val thumb = src.scale(thumbW, thumbH, true)
        filtersAdapter.host = thumb
        // The adapter gets the new thumbnail and is fully refreshed, so every filter preview
        // redraws from the current source.
        filtersAdapter.notifyDataSetChanged()
    }

    fun fitPreviewToFrame() {
        // filterBitmap takes priority over sourceBitmap, so the preview shows the filter copy
        // whenever one exists.
        val bitmap = filterBitmap ?: sourceBitmap ?: return
        val containerW = binding.flCanvasContainer.width
        val containerH = binding.flCanvasContainer.height
        // Before the first layout the container measures 0. The fit is then posted to run again
        // later instead of sizing the layer to zero.
        if (containerW <= 0 || containerH <= 0) {
            binding.flCanvasContainer.post(UiTaskRunnable(3, this))
            return
        }

        val bitmapAspect = bitmap.width.toFloat() / bitmap.height.toFloat()
        val containerAspect = containerW.toFloat() / containerH.toFloat()

        val fitWidth: Int
        val fitHeight: Int
        // Example with a 1080×1500 container (aspect 0.72): a 4000×3000 bitmap (1.333) is
        // width-limited to 1080×810, and a 2000×4000 bitmap (0.5) is height-limited to 750×1500.
        if (bitmapAspect > containerAspect) {
            fitWidth = containerW
            fitHeight = (containerW / bitmapAspect).toInt()
        } else {
            fitHeight = containerH
            fitWidth = (containerH * bitmapAspect).toInt()
        }

        val lp = FrameLayout.LayoutParams(fitWidth, fitHeight).apply { gravity = Gravity.CENTER }
        binding.flImageLayer.layoutParams = lp
        binding.ivEditorPreview.setImageBitmap(bitmap)
    }

    /**
     * Each button is enabled only when its stack has entries, and it is tinted one of two colours
     * to match.
     */
    fun updateUndoRedoButtons() {
        val canUndo = undoStack.isNotEmpty()
        val canRedo = redoStack.isNotEmpty()
        binding.imgUndo.isEnabled = canUndo
        binding.imgUndo.setColorFilter(if (canUndo) "#1E293B".toColorInt() else "#A0AEC0".toColorInt())
        binding.imgRedo.isEnabled = canRedo
        binding.imgRedo.setColorFilter(if (canRedo) "#1E293B".toColorInt() else "#A0AEC0".toColorInt())
    }
}
