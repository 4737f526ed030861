/*
 * Handles a dialog button press by taking the printer at the selected index, showing a
 * non-cancellable progress dialog and launching a PrinterCheckJob in the activity's lifecycle
 * scope with the printer's IP and that dialog. Kind 0 shows the sending-test-receipt message and
 * passes 1 as the job's last argument. Any other kind shows the testing-connection message and
 * passes 0. The printer index comes from selection.value, read at click time, not from the which
 * argument.
 */
package unnamed;

import android.content.DialogInterface;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.model.DiscoveredPrinter;
import com.garrenex.printer.setup.ActivityAdvancedPrinterSetup;

import java.util.List;

import android.app.ProgressDialog;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PrinterTestClickListener implements DialogInterface.OnClickListener {

    public final int kind;

    /**
     * Raw list whose elements are cast to DiscoveredPrinter on each click.
     */
    public final List printers;

    public final SelectedIndex selection;

    public final ActivityAdvancedPrinterSetup setup;

    public PrinterTestClickListener(List printers, SelectedIndex selection, ActivityAdvancedPrinterSetup setup, int kind) {

        this.kind = kind;
        this.printers = printers;
        this.selection = selection;
        this.setup = setup;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {

        int type = kind;
        SelectedIndex sel = selection;
        List devices = printers;
        switch (type) {

            case 0: {
                // An index outside the list throws IndexOutOfBoundsException before any dialog is
                // shown.
                DiscoveredPrinter printer = (DiscoveredPrinter) devices.get(sel.value);

                String ip = printer.getIp();
                String name = printer.getName();
                ActivityAdvancedPrinterSetup activity = setup;
                ProgressDialog dialog = new ProgressDialog(activity);
                dialog.setMessage(activity.getString(R.string.msg_sending_test_receipt, new Object[]{name}));
                // The user cannot dismiss the dialog; it is handed to the job along with the IP.
                dialog.setCancelable(false);
                dialog.show();

                // Running in the lifecycle scope ties the coroutine to the activity, so it is
                // cancelled when the activity is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new PrinterCheckJob(activity, ip, dialog, null, 1));
                break;
            }

            default: {
                DiscoveredPrinter printer = (DiscoveredPrinter) devices.get(sel.value);

                String ip = printer.getIp();
                String name = printer.getName();
                ActivityAdvancedPrinterSetup activity = setup;
                ProgressDialog dialog = new ProgressDialog(activity);
                dialog.setMessage(activity.getString(R.string.msg_testing_connection, new Object[]{name}));
                dialog.setCancelable(false);
                dialog.show();

                // Same launch as the test-receipt case except for the last argument, 0.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new PrinterCheckJob(activity, ip, dialog, null, 0));
            }
        }
    }
}
