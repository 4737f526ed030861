/*
 * Opens the editor's colour picker for the text dialog. The chosen colour comes back through a
 * TextColorListener of kind 1, which stores it and restyles the text box.
 */
package unnamed;

import com.garrenex.printer.editor.ActivityImageEditor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextColorPickerTask implements Function0<Object> {
    public final ActivityImageEditor activity;
    public final ColorHolder colorHolder;
    public final TextBoxHolder textBox;
    public final BackgroundFlagHolder tracker;
    public final int mode;

    /**
     * The constructor always sets mode to 0, and the switch has only a default branch, so every
     * invoke opens the picker.
     */
    public TextColorPickerTask(TextBoxHolder textBox, BackgroundFlagHolder tracker, ColorHolder colorHolder, ActivityImageEditor activity) {
        this.mode = 0;
        this.activity = activity;
        this.colorHolder = colorHolder;
        this.tracker = tracker;
        this.textBox = textBox;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            default:
                ActivityImageEditor activityImageEditor = this.activity;
                ColorHolder colorHolder = this.colorHolder;
                TextBoxHolder textBox = this.textBox;
                // The listener gets this task's holders, so the picked colour is written to this
                // colorHolder and styled with this tracker and textBox.
                activityImageEditor.showColorPicker(new TextColorListener(colorHolder, activityImageEditor, this.tracker, textBox, 1));
                return Unit.INSTANCE;
        }
    }
}
