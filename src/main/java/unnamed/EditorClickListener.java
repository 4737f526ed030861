/*
 * Moves the editor's image one step through its history: the current sourceBitmap goes onto the
 * opposite stack, and the top of the source stack becomes the new image. The editor then refits
 * the preview, rebuilds the thumbnails and refreshes the buttons.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.garrenex.printer.editor.ActivityImageEditor;

import java.util.ArrayList;

/** The editor's undo (kind 0) and redo (kind 1) buttons: step the image between the undo and redo stacks. */
public final class EditorClickListener implements View.OnClickListener {
    public final ActivityImageEditor editor;
    public final int kind;

    public EditorClickListener(ActivityImageEditor editor, int kind) {
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Kind 0 pops from undo and pushes onto redo; any other kind swaps the pair.
        ArrayList<Bitmap> from = kind == 0 ? editor.getUndoStack() : editor.getRedoStack();
        ArrayList<Bitmap> to = kind == 0 ? editor.getRedoStack() : editor.getUndoStack();
        // An empty source stack makes the click do nothing: no haptic feedback and no
        // unsaved-changes flag.
        if (from.isEmpty()) {
            return;
        }
        view.performHapticFeedback(1, 2);
        Bitmap current = editor.sourceBitmap;
        // A null current image is not pushed, so only real bitmaps land on the opposite stack.
        if (current != null) {
            to.add(current);
        }
        editor.sourceBitmap = from.remove(from.size() - 1);
        // The filtered preview of the old image is dropped before the refit and the thumbnail
        // rebuild.
        editor.filterBitmap = null;
        editor.fitPreviewToFrame();
        editor.updateFilterThumbnails();
        editor.updateUndoRedoButtons();
        editor.hasUnsavedChanges = true;
    }
}
