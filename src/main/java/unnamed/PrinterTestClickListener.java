package unnamed;

import android.content.DialogInterface;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.model.DiscoveredPrinter;
import com.garrenex.printer.setup.ActivityAdvancedPrinterSetup;

import java.util.List;

public final class PrinterTestClickListener implements DialogInterface.OnClickListener {

    public final int kind;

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
    public final void onClick(DialogInterface d, int i) {

        int type = kind;
        SelectedIndex sel = selection;
        List devices = printers;
        switch (type) {

            case 0: {
                int defaultValue = ActivityAdvancedPrinterSetup.DEFAULT_VALUE;

                DiscoveredPrinter p = (DiscoveredPrinter) devices.get(sel.value);

                String ip = p.getIp();
                String name = p.getName();
                ActivityAdvancedPrinterSetup activity = setup;
                ProgressDialog2 dialog = new ProgressDialog2(activity);
                dialog.setMessageText(activity.getString(R.string.msg_sending_test_receipt, new Object[]{name}));
                dialog.setCancelable(false);
                dialog.show();

                CoroutineLauncher.launch(LifecycleScope.of(activity), null, new PrinterCheckJob(activity, ip, dialog, null, 1), 3);
                break;
            }

            default: {
                int defaultValue = ActivityAdvancedPrinterSetup.DEFAULT_VALUE;

                DiscoveredPrinter p = (DiscoveredPrinter) devices.get(sel.value);

                String ip = p.getIp();
                String name = p.getName();
                ActivityAdvancedPrinterSetup activity = setup;
                ProgressDialog2 dialog = new ProgressDialog2(activity);
                dialog.setMessageText(activity.getString(R.string.msg_testing_connection, new Object[]{name}));
                dialog.setCancelable(false);
                dialog.show();

                CoroutineLauncher.launch(LifecycleScope.of(activity), null, new PrinterCheckJob(activity, ip, dialog, null, 0), 3);
            }
        }
    }
}
