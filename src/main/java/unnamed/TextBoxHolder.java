package unnamed;

import android.widget.EditText;
import android.widget.ImageView;

/** Views of the editor's text dialog (dialog_editor_add_text) that its listeners restyle. */
public final class TextBoxHolder {
    public EditText textInput;
    public ImageView alignView;
    public ImageView bgToggleView;
}
