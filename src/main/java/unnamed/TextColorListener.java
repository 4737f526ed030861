package unnamed;

import com.garrenex.printer.editor.ActivityImageEditor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A colour chosen for the editor's text (kind 0 from the palette row, kind 1 from the "more
 * colours" picker): stores it and restyles the text box.
 */
public final class TextColorListener implements Function1<Object, Object> {
    public final ColorHolder color;
    public final ActivityImageEditor editor;
    public final BackgroundFlagHolder background;
    public final TextBoxHolder views;
    public final int kind;

    public TextColorListener(ColorHolder color, ActivityImageEditor editor, BackgroundFlagHolder background,
            TextBoxHolder views, int kind) {
        this.color = color;
        this.editor = editor;
        this.background = background;
        this.views = views;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        color.color = (Integer) value;
        ActivityImageEditor.Companion.applyTextStyle(views, background, color, editor);
        return Unit.INSTANCE;
    }
}
