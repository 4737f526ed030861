package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/** Positive button of a "discard changes?" dialog: kind 2 (image editor) closes the dialog and leaves the screen. */
public final class ConfirmExitListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Activity activity;

    public ConfirmExitListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
