/*
 * Flips the background flag and asks the editor to restyle the text box from the dialog views, the
 * flag and the current colour.
 */
package unnamed;

import android.view.View;

import com.garrenex.printer.editor.ActivityImageEditor;

/** The text dialog's background button: turns the text box background on or off and restyles the box. */
public final class TextBgToggleListener implements View.OnClickListener {
    public final BackgroundFlagHolder background;
    public final ActivityImageEditor editor;
    public final ColorHolder color;
    public final TextBoxHolder views;
    public final int kind;

    public TextBgToggleListener(BackgroundFlagHolder background, ActivityImageEditor editor, ColorHolder color,
            TextBoxHolder views, int kind) {
        this.background = background;
        this.editor = editor;
        this.color = color;
        this.views = views;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The flag is flipped before applyTextStyle so the restyle reads the new state; two clicks
        // bring back the first look.
        background.enabled = !background.enabled;
        ActivityImageEditor.Companion.applyTextStyle(views, background, color, editor);
    }
}
