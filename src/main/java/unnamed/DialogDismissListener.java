package unnamed;

import android.app.Dialog;
import android.view.View;

/** Closes the editor's text dialog without adding text: kind 5 the Cancel button, kind 6 a tap on the dimmed background. */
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
