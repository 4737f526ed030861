/*
 * Kotlin no-argument callback for the receipt maker screen. Index 0 runs the screen's primary
 * action, and any other index prints the current receipt. Printing builds the receipt bytes on the
 * calling thread, shows a progress dialog the user cannot dismiss, and passes the bytes to a
 * background print task.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;

import com.garrenex.printer.bluetooth.ActivityBluetoothReceiptMaker;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PrintReceiptAction implements Function0 {
    public final int index;
    public final ActivityBluetoothReceiptMaker activity;

    public PrintReceiptAction(ActivityBluetoothReceiptMaker activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // Both branches return Unit, as Function0 requires.
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0: {
                activity.runPrimaryAction();
                return unit;
            }
            default: {
                // The receipt bytes are built before the dialog appears, using the screen's paper
                // width in dots.
                byte[] data = ReceiptEscPosBuilder.buildReceipt(activity.buildReceipt(), activity.paperWidthDots);
                // The dialog is created once and stored on the activity, so repeated prints reuse
                // it.
                if (activity.progressDialog == null) {
                    ProgressDialog dialog = new ProgressDialog(activity);
                    dialog.setIndeterminate(true);
                    dialog.setCancelable(false);
                    activity.progressDialog = dialog;
                }
                ProgressDialog progressDialog = activity.progressDialog;
                if (progressDialog != null) {
                    progressDialog.setMessage("Printing POS sales receipt\u2026");
                }
                Dialog dialogToShow = activity.progressDialog;
                if (dialogToShow != null) {
                    dialogToShow.show();
                }
                // Runs the print job in the background on the activity's scope
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ReceiptPrintTask(activity, data, null, 2));
                return unit;
            }
        }
    }
}
