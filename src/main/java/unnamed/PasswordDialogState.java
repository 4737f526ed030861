package unnamed;

import android.widget.EditText;
import android.widget.TextView;

/** The views of the PDF password dialog that its confirm action and validation read. */
public final class PasswordDialogState {
    public TextView positiveButton;
    public EditText passwordInput;
    public TextView validationStatus;
}
