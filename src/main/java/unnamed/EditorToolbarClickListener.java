/*
 * Handles clicks for the image editor's tool buttons: each instance stores an action index, and
 * onClick switches on it to run one editor command against the ActivityImageEditor it was built
 * with. Most commands work on editor state: the source, crop and filter bitmaps, the view binding,
 * and the sticker overlay and drawing canvases. Finished edits are handed back through pushEdit,
 * closeCurrentTool, setupCropView or restoreMainLayout. Pending results are discarded by clearing
 * the matching bitmap field before the tool closes. Any index outside 0 to 28 flattens stickers
 * and drawing onto the source bitmap and saves the result on a background coroutine.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.editor.ActivityImageEditor;
import com.garrenex.printer.editor.view.DrawingCanvasView;
import com.garrenex.printer.editor.view.StickerOverlayView;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.io.File;
import java.util.ArrayList;

/**
 * Single OnClickListener shared by the editor's tool buttons; the action index
 * given at construction selects what a click does.
 */
public final class EditorToolbarClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick; values 0 through 28 each have a case, and every other
     * value, negatives included, reaches the default flatten-and-save branch.
     */
    public final int action;
    /**
     * Target of every command; nearly all branches read or write this activity's fields, so the
     * listener is only useful while the activity and its binding exist.
     */
    public final ActivityImageEditor editor;

    /**
     * Stores both arguments unchanged with no range check, so an unknown action index quietly
     * selects the default save branch rather than failing here.
     */
    public EditorToolbarClickListener(ActivityImageEditor editor, int action) {
        this.action = action;
        this.editor = editor;
    }

    /**
     * Every branch first asks the clicked view for haptic feedback, skipping that when view is
     * null, then does its work and returns, so exactly one command runs per click. The binding is
     * read again before each use and throws an uninitialized-property exception if the activity
     * has not set it yet.
     */
    @Override
    public final void onClick(View view) {
        int action = this.action;
        // Starts at 0 and is reused by several branches: in case 7 it is the visibility value
        // passed for a text sticker (0 equals View.VISIBLE), in case 27 it is the clamped top edge
        // of the trim box, and in the default branch it is the sticker loop counter.
        int index = 0;
        // Stays null unless case 6 finds a selected sticker, so the unsaved-changes flag below is
        // only set when a copy was actually made.
        StickerItem duplicate = null;
        ActivityImageEditor editor = this.editor;
        // Case 7 clears this to 0 when the remaining selection has no text, which then hides the
        // edit-text button.
        int hasText = 1;
        // Each case ends in return, so no case falls through into the next.
        switch (action) {
            case 0:
                {
                    int defaultValue = ActivityImageEditor.defaultValue;
                    if (view != null) {
                        view.performHapticFeedback(1, 2);
                    }
                    // Closes the current tool without touching any bitmap, so no pending result is
                    // applied here.
                    editor.closeCurrentTool();
                    return;
                }
            case 1:
                {
                    // Apply the drawing onto the current image
                    if (view != null) {
                        int defaultValue = ActivityImageEditor.defaultValue;
                        view.performHapticFeedback(1, 2);
                    }
                    // The binding is a late-initialized property; reading it before the activity
                    // sets it throws instead of returning null.
                    ImageEditorBinding binding = editor.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // With an empty drawing or no source bitmap nothing is pushed, and the tool
                    // still closes below, so confirming an empty canvas behaves like cancelling.
                    if (!binding.drawingCanvas.isCanvasEmpty()) {
                        Bitmap source = editor.sourceBitmap;
                        if (source != null) {
                            int width = source.getWidth();
                            // A fresh ARGB_8888 bitmap the size of the source keeps the original
                            // untouched until pushEdit takes the composite.
                            Bitmap newBmp = Bitmap.createBitmap(width, editor.sourceBitmap.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(newBmp);
                            canvas.drawBitmap(editor.sourceBitmap, 0.0F, 0.0F, null);
                            binding = editor.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            DrawingCanvasView drawingCanvas = binding.drawingCanvas;
                            int sourceWidth = editor.sourceBitmap.getWidth();
                            // The drawing is rendered at the source bitmap's pixel size, not the
                            // view's, so strokes line up with image pixels when drawn at the
                            // origin over the copied source.
                            canvas.drawBitmap(drawingCanvas.renderToBitmap(sourceWidth, editor.sourceBitmap.getHeight()),
                                    0.0F, 0.0F, null);
                            // The composite goes to pushEdit before the tool closes, so the close
                            // runs with the new image already recorded.
                            editor.pushEdit(newBmp);
                        }
                    }
                    editor.closeCurrentTool();
                    return;
                }
            case 2:
                {
                    // Reset the straighten angle
                    if (view != null) {
                        int defaultValue = ActivityImageEditor.defaultValue;
                        view.performHapticFeedback(1, 2);
                    }
                    // The current angle is read and negated before it is zeroed below, because
                    // postRotate needs it to undo the whole accumulated tilt; for example a tilt
                    // of 12.5 degrees is undone by postRotate(-12.5).
                    float angle = -editor.straightenAngle;
                    ImageEditorBinding binding = editor.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // straightenAngle is zeroed before the wheel reports its reset, so the wheel's
                    // callbacks add no rotation of their own to the one posted below.
                    editor.straightenAngle = 0.0F;
                    // The wheel is returned to its rest position here; the argument passed is
                    // false.
                    binding.rulerWheelView.settleAngle(false);
                    binding = editor.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The label is written directly as zero degrees instead of being formatted
                    // from the angle, matching the value just stored.
                    binding.tvRulerValue.setText("0\u00b0");
                    binding = editor.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The undo is applied as a relative rotation on the crop image view, which is
                    // why the negated old angle is passed rather than 0.
                    binding.uCropView.getCropImageView().postRotate(angle);
                    binding = editor.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // After the counter-rotation, the image is refitted so that it again covers
                    // the crop bounds.
                    binding.uCropView.getCropImageView().setImageToWrapCropBounds();
                    return;
                }
            case 3:
                if (view != null) {
                    int defaultValue = ActivityImageEditor.defaultValue;
                    view.performHapticFeedback(1, 2);
                }
                // Clearing both working bitmaps discards any pending crop and filter results, so
                // closing the tool keeps the image as it was before.
                editor.cropBitmap = null;
                editor.filterBitmap = null;
                editor.closeCurrentTool();
                return;
            case 4:
                {
                    int defaultValue = ActivityImageEditor.defaultValue;
                    if (view != null) {
                        view.performHapticFeedback(1, 2);
                    }
                    new File(editor.getCacheDir(), "ucrop_dest.jpg");
                    ImageEditorBinding binding = editor.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The crop view crops and writes a JPEG at quality 95; the result is delivered
                    // later to the DispatchHolder built with the editor, so this click returns
                    // before the crop is applied.
                    binding.uCropView.getCropImageView()
                            .cropAndSaveImage(Bitmap.CompressFormat.JPEG, 95, new DispatchHolder(4, editor));
                    return;
                }
            case 5:
                {
                    // Edit the selected text sticker
                    if (view != null) {
                        int defaultValue = ActivityImageEditor.defaultValue;
                        view.performHapticFeedback(1, 2);
                    }
                    ImageEditorBinding binding = editor.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    StickerItem selectedSticker = binding.stickerOverlay.getSelectedSticker();
                    // Only stickers that carry text can be edited here; an image sticker or an
                    // empty selection falls to the toast instead.
                    if (selectedSticker != null && selectedSticker.text != null) {
                        editor.showTextDialog(selectedSticker);
                    } else {
                        // The message comes from a string resource, so the wording is changed in
                        // resources, not in this branch.
                        FileTypeUtils.showToastRes(editor, R.string.msg_select_text_sticker_edit);
                    }
                    return;
                }
            case 6:
                {
                    // Duplicate the selected sticker, offset slightly
                    if (view != null) {
                        int defaultValue = ActivityImageEditor.defaultValue;
                        view.performHapticFeedback(1, 2);
                    }
                    ImageEditorBinding binding = editor.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    StickerOverlayView overlay = binding.stickerOverlay;
                    ArrayList stickers = overlay.stickers;
                    StickerItem selected = overlay.selectedSticker;
                    if (selected != null) {
                        // The copy takes the selected sticker's bitmap, text, colour, background
                        // flag and alignment; its placement is copied separately below.
                        duplicate = new StickerItem(selected.bitmap, selected.text, selected.color,
                                selected.hasBackground, selected.alignment, false, 66);
                        Matrix selectedMatrix = selected.matrix;
                        Matrix duplicateMatrix = duplicate.matrix;
                        // The whole transform is copied first and then shifted 30 pixels right and
                        // 30 down in view space, so the copy keeps the original's scale and
                        // rotation but does not sit exactly on top of it.
                        duplicateMatrix.set(selectedMatrix);
                        duplicateMatrix.postTranslate(30.0F, 30.0F);
                        // Bounds are recomputed after the matrix change; without this the copy
                        // would keep bounds that do not match its new position.
                        duplicate.refreshBounds();
                        // Appending puts the copy at the end of the list, and the save branch
                        // draws stickers in list order, so the copy ends up drawn above the
                        // sticker it came from.
                        stickers.add(duplicate);
                        // The copy becomes the selection, so the next duplicate or delete acts on
                        // it rather than on the original.
                        overlay.selectedSticker = duplicate;
                        overlay.invalidate();
                        // Both callbacks are optional and are checked for null; the count passed
                        // is the list size after the append.
                        Function1 onStickerCountChanged = overlay.onStickerCountChanged;
                        if (onStickerCountChanged != null) {
                            onStickerCountChanged.invoke(stickers.size());
                        }
                        Function1 onStickerSelected = overlay.onStickerSelected;
                        if (onStickerSelected != null) {
                            onStickerSelected.invoke(duplicate);
                        }
                    }
                    // Nothing is marked changed when there was no selection to copy.
                    if (duplicate != null) {
                        editor.hasUnsavedChanges = true;
                        editor.updateUndoRedoButtons();
                    }
                    return;
                }
            case 7:
                {
                    // Delete the selected sticker
                    if (view != null) {
                        int defaultValue = ActivityImageEditor.defaultValue;
                        view.performHapticFeedback(1, 2);
                    }
                    ImageEditorBinding binding = editor.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // removeSelectedSticker reports whether anything was removed; when it returns
                    // false no state changes and the tool stays open.
                    if (binding.stickerOverlay.removeSelectedSticker()) {
                        editor.hasUnsavedChanges = true;
                        editor.updateUndoRedoButtons();
                        binding = editor.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // If the overlay leaves nothing selected after the removal, the sticker
                        // tool closes; otherwise it stays open for the new selection.
                        if (binding.stickerOverlay.getSelectedSticker() == null) {
                            editor.closeCurrentTool();
                        } else {
                            binding = editor.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            StickerItem selectedSticker = binding.stickerOverlay.getSelectedSticker();
                            // A selection without text, or a null one, clears hasText so the
                            // edit-text button is hidden below.
                            if ((selectedSticker != null ? selectedSticker.text : null) == null) {
                                hasText = 0;
                            }
                            binding = editor.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // index is still 0 here, which is View.VISIBLE, so a text sticker
                            // shows the button and any other sticker gets GONE.
                            binding.btnEditStickerText.setVisibility(hasText == 0 ? View.GONE : index);
                        }
                    }
                    return;
                }
            case 8:
                {
                    // Deselect the sticker and close the tool
                    if (view != null) {
                        int defaultValue = ActivityImageEditor.defaultValue;
                        view.performHapticFeedback(1, 2);
                    }
                    ImageEditorBinding binding = editor.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    StickerOverlayView overlay = binding.stickerOverlay;
                    // Clearing the selection directly does not remove the sticker; it only stops
                    // it being the target of edits.
                    overlay.selectedSticker = null;
                    overlay.invalidate();
                    // Listeners are told the selection is now null before the tool closes, so they
                    // can update their state.
                    Function1 onStickerSelected = overlay.onStickerSelected;
                    if (onStickerSelected != null) {
                        onStickerSelected.invoke(null);
                    }
                    editor.closeCurrentTool();
                    return;
                }
            case 9:
                {
                    // Brightness
                    if (view != null) {
                        int defaultValue = ActivityImageEditor.defaultValue;
                        view.performHapticFeedback(1, 2);
                    }
                    // Each of cases 9 to 12 selects one sub-tool (1 brightness, 2 contrast, 3
                    // saturation, 4 warmth), refreshes the chips, shows the slider row and loads
                    // that value into the slider and label.
                    editor.setAdjustSubTool(1);
                    editor.updateSubtoolChips();
                    ImageEditorBinding binding = editor.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.llAdjustSliderRow.setVisibility(View.VISIBLE);
                    binding = editor.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The adjustment is shifted and halved into the slider's progress, so -100
                    // maps to 0, 0 to 50 and 100 to 100; with integer division, -99 also gives 0.
                    binding.sbAdjustValue.setProgress((editor.getBrightness() + 100) / 2);
                    binding = editor.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The label shows the unscaled value, not the slider progress, so 40 reads as
                    // 40 while the slider sits at 70.
                    binding.tvAdjustValue.setText(String.valueOf(editor.getBrightness()));
                    return;
                }
            case 10:
                {
                    // Contrast
                    if (view != null) {
                        int defaultValue = ActivityImageEditor.defaultValue;
                        view.performHapticFeedback(1, 2);
                    }
                    editor.setAdjustSubTool(2);
                    editor.updateSubtoolChips();
                    ImageEditorBinding binding = editor.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.llAdjustSliderRow.setVisibility(View.VISIBLE);
                    binding = editor.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Same mapping as brightness: a contrast of -20 gives progress (−20 + 100) / 2
                    // = 40.
                    binding.sbAdjustValue.setProgress((editor.getContrast() + 100) / 2);
                    binding = editor.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.tvAdjustValue.setText(String.valueOf(editor.getContrast()));
                    return;
                }
            case 11:
                {
                    // Saturation
                    if (view != null) {
                        int defaultValue = ActivityImageEditor.defaultValue;
                        view.performHapticFeedback(1, 2);
                    }
                    editor.setAdjustSubTool(3);
                    editor.updateSubtoolChips();
                    ImageEditorBinding binding = editor.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.llAdjustSliderRow.setVisibility(View.VISIBLE);
                    binding = editor.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Same mapping as brightness: a saturation of 60 gives progress 80.
                    binding.sbAdjustValue.setProgress((editor.getSaturation() + 100) / 2);
                    binding = editor.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.tvAdjustValue.setText(String.valueOf(editor.getSaturation()));
                    return;
                }
            case 12:
                {
                    // Warmth
                    if (view != null) {
                        int defaultValue = ActivityImageEditor.defaultValue;
                        view.performHapticFeedback(1, 2);
                    }
                    editor.setAdjustSubTool(4);
                    editor.updateSubtoolChips();
                    ImageEditorBinding binding = editor.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.llAdjustSliderRow.setVisibility(View.VISIBLE);
                    binding = editor.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Same mapping as brightness: a warmth of -100 gives progress 0.
                    binding.sbAdjustValue.setProgress((editor.getWarmth() + 100) / 2);
                    binding = editor.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.tvAdjustValue.setText(String.valueOf(editor.getWarmth()));
                    return;
                }
            case 13:
                // Apply the colour adjustments
                if (view != null) {
                    int defaultValue = ActivityImageEditor.defaultValue;
                    view.performHapticFeedback(1, 2);
                }
                // When all four values are 0 no new bitmap is built or pushed, so applying neutral
                // settings just closes the tool.
                if (editor.sourceBitmap != null && (editor.getBrightness() != 0 || editor.getContrast() != 0
                        || editor.getSaturation() != 0 || editor.getWarmth() != 0)) {
                    // All four adjustments are folded into one ColorMatrix, so a single pass over
                    // the source applies them together.
                    ColorMatrix matrix = editor.buildAdjustMatrix();
                    Bitmap source = editor.sourceBitmap;
                    // applyColorMatrix receives the current source, and its result is pushed as
                    // one edit.
                    editor.pushEdit(ActivityImageEditor.applyColorMatrix(source, matrix));
                }
                editor.closeCurrentTool();
                return;
            case 14:
                {
                    int defaultValue = ActivityImageEditor.defaultValue;
                    if (view != null) {
                        view.performHapticFeedback(1, 2);
                    }
                    editor.closeCurrentTool();
                    return;
                }
            case 15:
                if (view != null) {
                    int defaultValue = ActivityImageEditor.defaultValue;
                    view.performHapticFeedback(1, 2);
                }
                // Only the pending filter result is discarded; the crop working bitmap is left as
                // it is.
                editor.filterBitmap = null;
                editor.closeCurrentTool();
                return;
            case 16:
                {
                    if (view != null) {
                        int defaultValue = ActivityImageEditor.defaultValue;
                        view.performHapticFeedback(1, 2);
                    }
                    Bitmap filtered = editor.filterBitmap;
                    // With no filter result pending, nothing is pushed and the tool simply closes.
                    if (filtered != null) {
                        editor.pushEdit(filtered);
                    }
                    editor.closeCurrentTool();
                    return;
                }
            case 17:
                {
                    // Rotate left, carrying the crop rect along
                    if (view != null) {
                        int defaultValue = ActivityImageEditor.defaultValue;
                        view.performHapticFeedback(1, 2);
                    }
                    // Rotation and flips work on the crop working bitmap when one exists, so they
                    // stack; the first one starts from the source. With neither bitmap, the click
                    // does nothing.
                    Bitmap bitmap = editor.cropBitmap;
                    if (bitmap == null) {
                        bitmap = editor.sourceBitmap;
                        if (bitmap == null) {
                            return;
                        }
                    }
                    // The crop rectangle is in 0 to 1 fractions of the image, so it can be
                    // remapped without knowing pixel sizes.
                    RectF rect = editor.getCropRectNormalized();
                    // Turning the image 90 degrees counter-clockwise maps (left, top, right,
                    // bottom) to (top, 1 − right, bottom, 1 − left); for example (0.1, 0.2, 0.5,
                    // 0.6) becomes (0.2, 0.5, 0.6, 0.9). Each edge is clamped to 0..1.
                    RectF newRect = new RectF(RangesKt.coerceIn(rect.top, 0.0F, 1.0F),
                            RangesKt.coerceIn(1.0F - rect.right, 0.0F, 1.0F),
                            RangesKt.coerceIn(rect.bottom, 0.0F, 1.0F), RangesKt.coerceIn(1.0F - rect.left, 0.0F, 1.0F));
                    Matrix matrix = new Matrix();
                    matrix.postRotate(-90.0F);
                    // Bitmap.createBitmap with the rotation matrix returns a new bitmap with width
                    // and height swapped and filtering on.
                    Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    // The rotated bitmap only replaces the crop working copy; the source stays
                    // unchanged until the crop is applied.
                    editor.cropBitmap = rotated;
                    // The crop view is rebuilt from the new working bitmap with the remapped
                    // rectangle, so the crop box follows the image.
                    editor.setupCropView(false, newRect);
                    return;
                }
            case 18:
                {
                    // Rotate right, carrying the crop rect along
                    if (view != null) {
                        int defaultValue = ActivityImageEditor.defaultValue;
                        view.performHapticFeedback(1, 2);
                    }
                    Bitmap bitmap = editor.cropBitmap;
                    if (bitmap == null) {
                        bitmap = editor.sourceBitmap;
                        if (bitmap == null) {
                            return;
                        }
                    }
                    RectF rect = editor.getCropRectNormalized();
                    // Turning 90 degrees clockwise maps (left, top, right, bottom) to (1 − bottom,
                    // left, 1 − top, right); for example (0.1, 0.2, 0.5, 0.6) becomes (0.4, 0.1,
                    // 0.8, 0.5). Each edge is clamped to 0..1.
                    RectF newRect = new RectF(RangesKt.coerceIn(1.0F - rect.bottom, 0.0F, 1.0F),
                            RangesKt.coerceIn(rect.left, 0.0F, 1.0F),
                            RangesKt.coerceIn(1.0F - rect.top, 0.0F, 1.0F), RangesKt.coerceIn(rect.right, 0.0F, 1.0F));
                    Matrix matrix = new Matrix();
                    matrix.postRotate(90.0F);
                    // The positive angle gives the clockwise turn that matches the rectangle
                    // mapping above.
                    Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    editor.cropBitmap = rotated;
                    editor.setupCropView(false, newRect);
                    return;
                }
            case 19:
                {
                    // Flip horizontally
                    if (view != null) {
                        int defaultValue = ActivityImageEditor.defaultValue;
                        view.performHapticFeedback(1, 2);
                    }
                    Bitmap bitmap = editor.cropBitmap;
                    if (bitmap == null) {
                        bitmap = editor.sourceBitmap;
                        if (bitmap == null) {
                            return;
                        }
                    }
                    RectF rect = editor.getCropRectNormalized();
                    // A horizontal mirror swaps and reflects only the x edges: left 0.1 and right
                    // 0.5 become left 0.5 and right 0.9, while top and bottom pass through without
                    // clamping.
                    RectF newRect = new RectF(RangesKt.coerceIn(1.0F - rect.right, 0.0F, 1.0F), rect.top,
                            RangesKt.coerceIn(1.0F - rect.left, 0.0F, 1.0F), rect.bottom);
                    // The two flags select a horizontal-only flip, and the result replaces the
                    // crop working copy.
                    editor.cropBitmap = ActivityImageEditor.flipBitmap(bitmap, true, false);
                    editor.setupCropView(false, newRect);
                    return;
                }
            case 20:
                {
                    // Flip vertically
                    if (view != null) {
                        int defaultValue = ActivityImageEditor.defaultValue;
                        view.performHapticFeedback(1, 2);
                    }
                    Bitmap bitmap = editor.cropBitmap;
                    if (bitmap == null) {
                        bitmap = editor.sourceBitmap;
                        if (bitmap == null) {
                            return;
                        }
                    }
                    RectF rect = editor.getCropRectNormalized();
                    // A vertical mirror reflects only the y edges: top 0.2 and bottom 0.6 become
                    // top 0.4 and bottom 0.8, while left and right pass through.
                    RectF newRect = new RectF(rect.left, RangesKt.coerceIn(1.0F - rect.bottom, 0.0F, 1.0F), rect.right,
                            RangesKt.coerceIn(1.0F - rect.top, 0.0F, 1.0F));
                    // The flags here select a vertical-only flip.
                    editor.cropBitmap = ActivityImageEditor.flipBitmap(bitmap, false, true);
                    editor.setupCropView(false, newRect);
                    return;
                }
            case 21:
                {
                    int defaultValue = ActivityImageEditor.defaultValue;
                    if (view != null) {
                        view.performHapticFeedback(1, 2);
                    }
                    new File(editor.getCacheDir(), "ucrop_dest.jpg");
                    ImageEditorBinding binding = editor.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Same crop-and-save call as case 4, with the same format, quality and
                    // callback.
                    binding.uCropView.getCropImageView()
                            .cropAndSaveImage(Bitmap.CompressFormat.JPEG, 95, new DispatchHolder(4, editor));
                    return;
                }
            case 22:
                if (view != null) {
                    int defaultValue = ActivityImageEditor.defaultValue;
                    view.performHapticFeedback(1, 2);
                }
                // Discards the pending crop working bitmap, so any rotations and flips made in the
                // crop tool are dropped when it closes.
                editor.cropBitmap = null;
                editor.closeCurrentTool();
                return;
            case 23:
                {
                    // Undo the last stroke
                    if (view != null) {
                        int defaultValue = ActivityImageEditor.defaultValue;
                        view.performHapticFeedback(1, 2);
                    }
                    ImageEditorBinding binding = editor.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    DrawingCanvasView drawingCanvas = binding.signatureCanvas;
                    // The stroke list and redoStack act as two stacks whose last element is the
                    // top; undo and redo move one stroke between them.
                    ArrayList paths = drawingCanvas.strokes;
                    if (!paths.isEmpty()) {
                        // An empty history is ignored, so repeated undo clicks past the first
                        // stroke do nothing.
                        DrawingStroke stroke = (DrawingStroke) paths.remove(paths.size() - 1);
                        // The removed stroke is kept on redoStack instead of being dropped, which
                        // is what lets case 24 restore it.
                        drawingCanvas.redoStack.add(stroke);
                        drawingCanvas.invalidate();
                        // The optional change callback runs after the invalidate, once the lists
                        // are already updated.
                        Function0 onHistoryChanged = drawingCanvas.onDrawingChanged;
                        if (onHistoryChanged != null) {
                            onHistoryChanged.invoke();
                        }
                    }
                    return;
                }
            case 24:
                {
                    // Redo the last undone stroke
                    if (view != null) {
                        int defaultValue = ActivityImageEditor.defaultValue;
                        view.performHapticFeedback(1, 2);
                    }
                    ImageEditorBinding binding = editor.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    DrawingCanvasView drawingCanvas = binding.signatureCanvas;
                    ArrayList redoPaths = drawingCanvas.redoStack;
                    // An empty redo stack is ignored, so redo does nothing until something has
                    // been undone.
                    if (!redoPaths.isEmpty()) {
                        // Taking from the end of redoStack restores strokes in reverse order of
                        // their undo, so the most recently undone stroke returns first.
                        DrawingStroke stroke = (DrawingStroke) redoPaths.remove(redoPaths.size() - 1);
                        drawingCanvas.strokes.add(stroke);
                        drawingCanvas.invalidate();
                        Function0 onHistoryChanged = drawingCanvas.onDrawingChanged;
                        if (onHistoryChanged != null) {
                            onHistoryChanged.invoke();
                        }
                    }
                    return;
                }
            case 25:
                {
                    // Clear the drawing and disable the history buttons
                    if (view != null) {
                        int defaultValue = ActivityImageEditor.defaultValue;
                        view.performHapticFeedback(1, 2);
                    }
                    ImageEditorBinding binding = editor.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // clearAll runs first, before the controls are reset; the disabled undo and
                    // redo buttons below then reflect a canvas with nothing to step through.
                    binding.signatureCanvas.clearAll();
                    binding = editor.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The sign options row is made visible again after clearing.
                    binding.llSignOptions.setVisibility(View.VISIBLE);
                    binding = editor.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Clear, undo and redo are each both disabled and tinted the same grey, so
                    // they look and act inactive until drawing starts again.
                    binding.btnSignClear.setEnabled(false);
                    binding = editor.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.btnSignClear.setTextColor(Color.parseColor("#A0AEC0"));
                    binding = editor.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.imgSignUndo.setEnabled(false);
                    binding = editor.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.imgSignUndo.setColorFilter(Color.parseColor("#A0AEC0"));
                    binding = editor.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.imgSignRedo.setEnabled(false);
                    binding = editor.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.imgSignRedo.setColorFilter(Color.parseColor("#A0AEC0"));
                    return;
                }
            case 26:
                {
                    int defaultValue = ActivityImageEditor.defaultValue;
                    if (view != null) {
                        view.performHapticFeedback(1, 2);
                    }
                    // Leaves the signature screen without adding a sticker; the strokes are not
                    // cleared here.
                    editor.restoreMainLayout();
                    return;
                }
            case 27:
                {
                    // Turn the drawing into a sticker, trimmed to its drawn area plus a 10px margin
                    if (view != null) {
                        int defaultValue = ActivityImageEditor.defaultValue;
                        view.performHapticFeedback(1, 2);
                    }
                    ImageEditorBinding binding = editor.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // An empty signature canvas skips the sticker and just returns to the main
                    // layout.
                    if (!binding.signatureCanvas.isCanvasEmpty()) {
                        binding = editor.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        DrawingCanvasView drawingCanvas = binding.signatureCanvas;
                        int canvasWidth = drawingCanvas.getWidth();
                        binding = editor.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The signature is rendered at the canvas view's own size, so the trim
                        // below works in view pixels.
                        Bitmap bitmap = drawingCanvas.renderToBitmap(canvasWidth,
                                binding.signatureCanvas.getHeight());
                        // The bounding box starts inverted (min at the size, max at -1); if no
                        // pixel has any alpha, max stays below min and the trim is skipped.
                        int minX = bitmap.getWidth();
                        int minY = bitmap.getHeight();
                        int pixelWidth = bitmap.getWidth();
                        // All pixels are read in one getPixels call, so the scan below works on an
                        // array instead of querying the bitmap pixel by pixel.
                        int[] pixels = new int[bitmap.getHeight() * pixelWidth];
                        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
                        int rows = bitmap.getHeight();
                        int maxX = -1;
                        int maxY = -1;
                        for (int y = 0; y < rows; y++) {
                            int columns = bitmap.getWidth();
                            for (int x = 0; x < columns; x++) {
                                // A pixel counts as drawn when its alpha byte, the top 8 bits of
                                // the ARGB int, is above 0, so even faint anti-aliased edges widen
                                // the box.
                                if ((pixels[bitmap.getWidth() * y + x] >> 24 & 0xff) > 0) {
                                    if (x < minX) {
                                        minX = x;
                                    }
                                    if (x > maxX) {
                                        maxX = x;
                                    }
                                    if (y < minY) {
                                        minY = y;
                                    }
                                    if (y > maxY) {
                                        maxY = y;
                                    }
                                }
                            }
                        }
                        // If nothing was found the full rendered bitmap is used as the sticker.
                        if (maxX >= minX && maxY >= minY) {
                            // The box is padded by 10 pixels on every side and clamped to the
                            // bitmap: with drawn pixels from x 5 to 200 on a 300-wide canvas, the
                            // padded range is 0 to 210, a width of 211.
                            minX -= 10;
                            if (minX < 0) {
                                minX = 0;
                            }
                            minY -= 10;
                            // index was 0, so a padded top below 0 leaves the top at 0; otherwise
                            // the padded value is used.
                            if (minY >= 0) {
                                index = minY;
                            }
                            maxX += 10;
                            int lastX = bitmap.getWidth() - 1;
                            // The right and bottom edges are clamped to the last pixel index,
                            // which keeps the crop width and height inside the bitmap for
                            // createBitmap.
                            int right = maxX > lastX ? lastX : maxX;
                            maxY += 10;
                            int lastY = bitmap.getHeight() - 1;
                            // The trimmed bitmap replaces the full render; width and height add 1
                            // because both edges are inclusive.
                            bitmap = Bitmap.createBitmap(bitmap, minX, index, right - minX + 1,
                                    (maxY > lastY ? lastY : maxY) - index + 1);
                        }
                        // The main layout is restored before the sticker is added, so the sticker
                        // lands on the main editor's overlay.
                        editor.restoreMainLayout();
                        binding = editor.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The signature becomes an image sticker with no text.
                        StickerOverlayView.addSticker(binding.stickerOverlay, bitmap, null, 0,
                                false, 0, 60);
                        editor.updateUndoRedoButtons();
                        editor.hasUnsavedChanges = true;
                        // After adding, the editor switches to tool 6.
                        editor.setTool(6);
                    } else {
                        // An empty canvas still returns to the main layout, so confirming always
                        // leaves the signature screen.
                        editor.restoreMainLayout();
                    }
                    return;
                }
            case 28:
                {
                    int defaultValue = ActivityImageEditor.defaultValue;
                    if (view != null) {
                        view.performHapticFeedback(1, 2);
                    }
                    // Behaves exactly as the system back action in the editor, with whatever
                    // confirmation handleBackPress applies.
                    editor.handleBackPress();
                    return;
                }
            // Reached by every action index above 28 or below 0.
            default:
                {
                    // Flatten stickers and drawing onto the image and save it in the background
                    if (view != null) {
                        int defaultValue = ActivityImageEditor.defaultValue;
                        view.performHapticFeedback(1, 2);
                    }
                    ActivityImageEditor owner = this.editor;
                    String imagePath = owner.imagePath;
                    // Without an image path nothing is built or saved, and the click just returns.
                    if (imagePath != null) {
                        Bitmap source = owner.sourceBitmap;
                        Bitmap bitmap;
                        // A missing source leaves bitmap null, which later skips the save launch.
                        if (source == null) {
                            bitmap = null;
                        } else {
                            int width = source.getWidth();
                            int height = source.getHeight();
                            Bitmap.Config config = Bitmap.Config.ARGB_8888;
                            // The output starts as a copy of the source, and the sticker and
                            // drawing layers are drawn over it in that order.
                            bitmap = Bitmap.createBitmap(width, height, config);
                            Canvas canvas = new Canvas(bitmap);
                            canvas.drawBitmap(source, 0.0F, 0.0F, null);
                            ImageEditorBinding binding = owner.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The sticker layer is only built when at least one sticker exists.
                            if (!binding.stickerOverlay.stickers.isEmpty()) {
                                binding = owner.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                StickerOverlayView overlay = binding.stickerOverlay;
                                int stickerWidth = source.getWidth();
                                int stickerHeight = source.getHeight();
                                Bitmap stickerBitmap = Bitmap.createBitmap(stickerWidth, stickerHeight, config);
                                Canvas stickerCanvas = new Canvas(stickerBitmap);
                                // Sticker matrices are in overlay view coordinates, so the canvas
                                // is scaled by source size over overlay size; a 2000×1500 source
                                // under a 1000×750 overlay scales by 2, placing a sticker at view
                                // x 100 at pixel x 200.
                                stickerCanvas.scale((float) stickerWidth / overlay.getWidth(),
                                        (float) stickerHeight / overlay.getHeight());
                                ArrayList stickers = overlay.stickers;
                                int size = stickers.size();
                                // Stickers are drawn in list order, so later ones cover earlier
                                // ones, matching how duplicates are appended in case 6.
                                while (index < size) {
                                    Object element = stickers.get(index);
                                    index++;
                                    StickerItem sticker = (StickerItem) element;
                                    stickerCanvas.drawBitmap(sticker.bitmap, sticker.matrix, null);
                                }
                                // The whole sticker layer is composited over the source in one
                                // draw at the origin.
                                canvas.drawBitmap(stickerBitmap, 0.0F, 0.0F, null);
                            }
                            binding = owner.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The drawing layer goes on after the stickers, so strokes appear
                            // above every sticker in the saved image.
                            if (!binding.drawingCanvas.isCanvasEmpty()) {
                                binding = owner.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Unlike stickers, the drawing is rendered directly at source
                                // size, so no scaling is applied here.
                                canvas.drawBitmap(binding.drawingCanvas.renderToBitmap(source.getWidth(),
                                        source.getHeight()), 0.0F, 0.0F, null);
                            }
                        }
                        // The save only starts when a composite was built.
                        if (bitmap != null) {
                            CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(owner);
                            // The EditorTask runs on the activity's lifecycle scope with the
                            // Default dispatcher; that scope is cancelled when the activity is
                            // destroyed, and this click returns at once without waiting for the
                            // save.
                            BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT,
                                    new EditorTask(imagePath, bitmap, owner, null, 4));
                        }
                    }
                    return;
                }
        }
    }
}
