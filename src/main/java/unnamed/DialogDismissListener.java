package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Closes a dialog: kinds 3 and 4 the fax attachment preview (close and Done); kinds 5 and 6 the
 * editor's text dialog without adding text (the Cancel button, a tap on the dimmed background).
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogDismissListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
