/*
 * Hooks the text dialog's input so the text box is resized after each edit; only afterTextChanged
 * does any work.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.garrenex.printer.editor.ActivityImageEditor;

/** Resizes the editor's text box to its text on every change. */
public final class TextChangeWatcher implements TextWatcher {
    public final TextBoxHolder views;
    public final ActivityImageEditor editor;

    public TextChangeWatcher(TextBoxHolder views, ActivityImageEditor editor) {
        this.views = views;
        this.editor = editor;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Runs once the Editable holds the final text, so resizeTextBox measures the text as it now
     * stands.
     */
    @Override
    public void afterTextChanged(Editable s) {
        ActivityImageEditor.Companion.resizeTextBox(views, editor, s);
    }
}
