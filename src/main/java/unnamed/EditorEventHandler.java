/*
 * Routes callbacks from the image editor's parts to ActivityImageEditor, picking one handler by
 * the index fixed at construction. invoke casts its argument to the type that handler expects, and
 * the handler updates the editor's bindings, adapters or state fields. Every handler returns
 * Unit.INSTANCE, as a Kotlin Function1 must. An argument of the wrong type for the index fails at
 * the cast with ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;


import com.garrenex.printer.editor.ActivityImageEditor;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class EditorEventHandler implements Function1<Object, Object> {
    public final ActivityImageEditor editor;
    public final int index;

    public EditorEventHandler(ActivityImageEditor a, int i) {
        index = i;
        editor = a;
    }

    @Override
    public Object invoke(Object arg) {
        // Indexes 1 and 2 share the straighten handler, and any index outside 0 to 9 falls to the
        // mark stroke colour handler.
        switch (index) {
            case 0: return onStickerTap((StickerItem) arg);
            case 1:
            case 2: return onStraightenChanged((Float) arg);
            case 3: return onToolModeChanged((StudioMode) arg);
            case 4: return onChipMenuClick((StickerItem) arg);
            case 5: return onFilterSelected((FilterItem) arg);
            case 6: return onDocumentStateChanged((Integer) arg);
            case 7: return onSignStrokeColorChanged((Integer) arg);
            case 8: return onMarkColorSelected((Integer) arg);
            case 9: return onSignColorChanged((Integer) arg);
            default: return onMarkStrokeColorChanged((Integer) arg);
        }
    }

    /**
     * Only stickers that carry text open the text dialog; taps on other stickers do nothing.
     */
    private Object onStickerTap(StickerItem t) {
        if (t.text != null) {
            editor.showTextDialog(t);
        }
        return Unit.INSTANCE;
    }

    // Cases 1 and 2 share this body
    private Object onStraightenChanged(float v) {
        float angle = v;
        // The crop view is rotated by the change from the last angle, not by the absolute angle:
        // going from 10.4 to 12.9 rotates by 2.5. The stored angle is updated at once so the next
        // delta starts from here.
        float delta = angle - editor.straightenAngle;
        editor.straightenAngle = angle;

        // The label shows the rounded angle, so 12.9 is shown as 13°.
        int degrees = MathKt.roundToInt(angle);
        TextView tvStraightenVal = editor.binding.tvRulerValue;
        tvStraightenVal.setText(degrees + "°");

        editor.binding.uCropView.getCropImageView().postRotate(delta);
        // Re-fits the image after rotating so it still covers the crop bounds.
        editor.binding.uCropView.getCropImageView().setImageToWrapCropBounds();

        return Unit.INSTANCE;
    }

    private Object onToolModeChanged(StudioMode t) {
        StudioMode mode = t;

        ImageEditorBinding binding = editor.binding;
        binding.rvToolBarEdit.performHapticFeedback(1, 2);

        switch (mode.ordinal()) {
            // Ordinal 0 opens the signature modal above the other views, hides the top bar and
            // bottom dock, and starts with an empty, enabled canvas. Done, undo and redo start
            // disabled and greyed because nothing has been drawn yet.
            case 0:
                binding.panelSignatureModal.setVisibility(View.VISIBLE);
                binding.panelSignatureModal.bringToFront();
                binding.topBarContainer.setVisibility(View.GONE);
                binding.llBottomControlsDock.setVisibility(View.GONE);
                binding.signatureCanvas.clearAll();
                binding.signatureCanvas.setEnabled(true);
                binding.llSignOptions.setVisibility(View.VISIBLE);
                binding.btnSignDone.setEnabled(false);
                binding.btnSignDone.setTextColor(Color.parseColor("#A0AEC0"));
                binding.imgSignUndo.setEnabled(false);
                binding.imgSignUndo.setColorFilter(Color.parseColor("#A0AEC0"));
                binding.imgSignRedo.setEnabled(false);
                binding.imgSignRedo.setColorFilter(Color.parseColor("#A0AEC0"));
                break;

            // Ordinals 1 to 6 map to editor tool numbers out of order (1→3, 2→1, 3→2, 5→4, 6→5);
            // ordinal 4 instead opens the text dialog with no existing sticker.
            case 1:
                editor.setTool(3);
                break;
            case 2:
                editor.setTool(1);
                break;
            case 3:
                editor.setTool(2);
                break;
            case 4:
                editor.showTextDialog(null);
                break;
            case 5:
                editor.setTool(4);
                break;
            case 6:
                editor.setTool(5);
                break;
            default:
                // Ordinals beyond 6 throw NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }

    private Object onChipMenuClick(StickerItem t) {
        StickerItem sticker = t;

        // A selected sticker switches to tool 6 and titles the panel Text, Signature or Sticker,
        // with text taking priority over the signature flag; the edit-text button shows only for
        // text stickers. A null selection closes tool 6 only when it is the current tool, so any
        // other open tool stays open.
        if (sticker != null) {
            boolean hasText = sticker.text != null;
            editor.binding.btnEditStickerText.setVisibility(hasText ? View.VISIBLE : View.GONE);
            editor.setTool(6);
            editor.binding.tvSubToolTitle.setText(hasText ? "Text"
                    : sticker.isSignature ? "Signature" : "Sticker");
        } else if (editor.currentTool == 6) {
            editor.closeCurrentTool();
        }
        return Unit.INSTANCE;
    }

    private Object onFilterSelected(FilterItem m) {
        FilterItem filter = m;

        Bitmap src = editor.sourceBitmap;
        // The filter is always applied to the unfiltered source bitmap, so picking filters one
        // after another does not stack them. With no source loaded nothing happens.
        if (src != null) {
            editor.filterBitmap = ActivityImageEditor.applyColorMatrix(src, filter.matrix);
            editor.fitPreviewToFrame();
        }
        return Unit.INSTANCE;
    }

    private Object onDocumentStateChanged(Integer t) {
        int changeType = t;
        // Any change, whatever its type, marks the document as unsaved and refreshes the undo and
        // redo buttons.
        editor.hasUnsavedChanges = true;
        editor.updateUndoRedoButtons();
        return Unit.INSTANCE;
    }

    private Object onSignStrokeColorChanged(Integer t) {
        int color = t;
        // Sets only the signature canvas stroke and leaves the selection in the sign colour list
        // as it is.
        editor.binding.signatureCanvas.setStrokeColor(color);
        return Unit.INSTANCE;
    }

    private Object onMarkColorSelected(Integer t) {
        int color = t;
        EditorOptionsAdapter adapter = editor.markColorsAdapter;
        // Marks the colour as selected in the mark colour list and applies it to the drawing
        // canvas; the default handler sets only the canvas.
        adapter.selectColor(color);
        editor.binding.drawingCanvas.setStrokeColor(color);
        return Unit.INSTANCE;
    }

    private Object onSignColorChanged(Integer t) {
        int color = t;
        EditorOptionsAdapter adapter = editor.signColorsAdapter;
        // Keeps the sign colour list selection and the signature stroke in step.
        adapter.selectColor(color);
        editor.binding.signatureCanvas.setStrokeColor(color);
        return Unit.INSTANCE;
    }

    private Object onMarkStrokeColorChanged(Integer t) {
        int color = t;
        editor.binding.drawingCanvas.setStrokeColor(color);
        return Unit.INSTANCE;
    }
}
