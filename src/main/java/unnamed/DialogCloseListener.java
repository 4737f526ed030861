package unnamed;

import android.app.Dialog;
import android.view.View;

/** Closes its dialog (kind 0 text print dialog, 1 barcode dialog). */
public final class DialogCloseListener implements View.OnClickListener {
    private final Dialog dialog;
    private final int kind;

    public DialogCloseListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
