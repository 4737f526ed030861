/*
 * Shows a dialog supplied by the caller, or else a single empty AlertDialog built once and reused,
 * and passes cancel events to an optional listener.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class DialogHostFragment extends DialogFragment {
    public Dialog customDialog;
    public DialogInterface.OnCancelListener cancelListener;
    public AlertDialog defaultDialog;

    public DialogHostFragment() {
    }

    @Override // android.app.DialogFragment, android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        // A null listener just drops the cancel event.
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    @Override // android.app.DialogFragment
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = this.customDialog;
        if (dialog == null) {
            // With no custom dialog the fragment turns off dialog showing; the fallback below is
            // built on the first such call and returned again afterwards.
            setShowsDialog(false);
            if (this.defaultDialog == null) {
                Activity activity = getActivity();
                // Needs the fragment to be attached, since the builder takes the Activity as its
                // Context.
                Checks.checkNotNull(activity);
                this.defaultDialog = new AlertDialog.Builder(activity).create();
            }
            return this.defaultDialog;
        }
        return dialog;
    }

    /**
     * The int argument is ignored; this leaves the same empty state as the no-argument
     * constructor.
     */
    public DialogHostFragment(int i) {
    }
}
