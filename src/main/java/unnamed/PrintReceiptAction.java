package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;

import com.garrenex.printer.bluetooth.ActivityBluetoothReceiptMaker;

public final class PrintReceiptAction implements Action {
    public final int index;
    public final ActivityBluetoothReceiptMaker activity;

    public PrintReceiptAction(ActivityBluetoothReceiptMaker activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        switch (index) {
            case 0: {
                int flags = ActivityBluetoothReceiptMaker.FLAGS;
                activity.runPrimaryAction();
                return unit;
            }
            default: {
                int flags = ActivityBluetoothReceiptMaker.FLAGS;
                byte[] data = ReceiptEncoder.encode(activity.buildReceipt(), activity.printerConfig);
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
                ActivityScope scope = ScopeProvider.scopeOf(activity);
                TaskDispatcher defaultDispatcher = DispatcherRegistry.DEFAULT;
                // Runs the print job in the background on the activity's scope
                CoroutineLauncher.launch(scope, IoDispatcher.INSTANCE, new ReceiptPrintTask(activity, data, null, 2), 2);
                return unit;
            }
        }
    }
}
