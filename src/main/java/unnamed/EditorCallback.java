/*
 * Answers no-argument editor events. Kinds 0 and 1 open the colour picker, each with its own
 * EditorEventHandler kind. Any other kind refreshes the signature pad's buttons from the drawing
 * canvas state.
 */
package unnamed;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrenex.printer.editor.ActivityImageEditor;
import com.garrenex.printer.editor.view.DrawingCanvasView;
import com.weldevex.nilesh.printfromanywhere.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument editor callbacks: kind 0 / 1 open the colour picker for the mark / signature pen
 * ("more colours" of their palettes); kind 2 follows the signature pad (Done, Clear, undo and
 * redo are enabled only when they have something to act on).
 */
public final class EditorCallback implements Function0<Object> {
    public final ActivityImageEditor editor;
    public final int kind;

    public EditorCallback(ActivityImageEditor editor, int kind) {
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // Kind 8 handles the picked colour for the mark pen.
                editor.showColorPicker(new EditorEventHandler(editor, 8));
                break;
            case 1:
                editor.showColorPicker(new EditorEventHandler(editor, 9));
                break;
            default: {
                ImageEditorBinding binding = editor.getBinding();
                DrawingCanvasView canvas = binding.signatureCanvas;
                // Done and Clear both depend on whether anything is drawn.
                boolean drawn = !canvas.isCanvasEmpty();
                int active = editor.getColor(R.color.colorPrimary);
                // Every control in its disabled state uses this grey.
                int inactive = Color.parseColor("#A0AEC0");
                setText(binding.btnSignDone, drawn, active, inactive);
                setText(binding.btnSignClear, drawn, active, inactive);
                int iconActive = Color.parseColor("#1E293B");
                // Undo is enabled only when strokes exist, and redo only when the redo stack holds
                // strokes.
                setIcon(binding.imgSignUndo, !canvas.strokes.isEmpty(), iconActive, inactive);
                setIcon(binding.imgSignRedo, !canvas.redoStack.isEmpty(), iconActive, inactive);
                break;
            }
        }
        // Function0 has to return a value, so Unit is returned.
        return Unit.INSTANCE;
    }

    /**
     * The enabled state and the colour are always changed together, so a disabled button always
     * looks grey.
     */
    private static void setText(TextView view, boolean enabled, int active, int inactive) {
        view.setEnabled(enabled);
        view.setTextColor(enabled ? active : inactive);
    }

    private static void setIcon(ImageView view, boolean enabled, int active, int inactive) {
        view.setEnabled(enabled);
        // The colour filter tints the icon to match its enabled state.
        view.setColorFilter(enabled ? active : inactive);
    }
}
