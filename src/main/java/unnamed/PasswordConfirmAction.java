/*
 * Packs the password dialog's confirm handler as a Function0 whose untyped fields are cast back on
 * invoke. On confirm it reads the input and sends a localized message to the error callback when
 * the entry is blank. Otherwise it hides the validation status, disables and dims the button, and
 * passes the text, dialog and error callback to the submit function.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.weldevex.nilesh.printfromanywhere.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Confirm action of the PDF password dialog: an empty password shows the error, else the password is submitted. */
public final class PasswordConfirmAction implements Function0<Unit> {
    /**
     * Only 0 is handled; any other value throws IllegalArgumentException when invoked.
     */
    public final int kind;

    public final Object holder;
    public final Object errorCallback;
    public final Object context;
    public final Object submit;
    public final Object dialog;

    public PasswordConfirmAction(Object holder, Object errorCallback, Object context, Object submit, Object dialog, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.errorCallback = errorCallback;
        this.context = context;
        this.submit = submit;
        this.dialog = dialog;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0: {
                PasswordDialogState passwordViewHolder = (PasswordDialogState) this.holder;
                Function1<String, Unit> showError = (Function1<String, Unit>) this.errorCallback;
                Context context = (Context) this.context;
                Function3 onConfirm = (Function3) this.submit;
                Dialog dialog = (Dialog) this.dialog;

                EditText input = passwordViewHolder.passwordInput;
                TextView confirmBtn = passwordViewHolder.positiveButton;

                Editable et = input.getText();
                // A null Editable counts as empty text and takes the error path.
                String entered = et != null ? et.toString() : "";
                // trim only decides whether the entry is blank; the untrimmed text is what gets
                // submitted, so leading and trailing spaces are kept.
                if (entered.trim().length() == 0) {
                    String msg = context.getString(R.string.msg_password_empty);
                    showError.invoke(msg);
                } else {
                    passwordViewHolder.validationStatus.setVisibility(View.GONE);
                    // The button is disabled before onConfirm runs, so further taps do nothing
                    // while it stays disabled; this method never enables it again.
                    confirmBtn.setEnabled(false);
                    confirmBtn.setAlpha(0.65f);
                    // showError is passed on, so the submit function reports through the same
                    // error display.
                    onConfirm.invoke(entered, dialog, showError);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("Unknown kind " + this.kind);
        }
    }
}
