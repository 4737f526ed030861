package unnamed;

import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

/** Views of the PDF password dialog that the confirm action reads. */
public final class PasswordViewHolder {
    public final TextInputEditText passwordInput;
    public final TextView errorText;
    public final TextView confirmButton;

    public PasswordViewHolder(TextInputEditText passwordInput, TextView errorText, TextView confirmButton) {
        this.passwordInput = passwordInput;
        this.errorText = errorText;
        this.confirmButton = confirmButton;
    }
}
