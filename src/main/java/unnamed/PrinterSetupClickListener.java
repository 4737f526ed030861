/*
 * Routes clicks on the advanced printer setup screen by an action code fixed at construction. The
 * codes close the screen, open the system print settings, open the setup guide, or show a
 * troubleshooting dialog. Any other code runs the Bluetooth checks. Each branch works on the
 * stored activity and returns after one step.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.setup.ActivityAdvancedPrinterSetup;
import com.garrenex.printer.setup.ActivitySetupGuide;

import androidx.lifecycle.LifecycleOwnerKt;

public final class PrinterSetupClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityAdvancedPrinterSetup activity;

    public PrinterSetupClickListener(ActivityAdvancedPrinterSetup activityAdvancedPrinterSetup, int action) {
        this.action = action;
        this.activity = activityAdvancedPrinterSetup;
    }

    @Override
    public final void onClick(View view) {
        ActivityAdvancedPrinterSetup activityAdvancedPrinterSetup = this.activity;
        switch (this.action) {
            case 0:
                activityAdvancedPrinterSetup.finish();
                return;
            case 1:
                try {
                    // Without a print settings screen on the device, startActivity throws; the
                    // catch shows a short message instead.
                    activityAdvancedPrinterSetup.startActivity(new Intent("android.settings.ACTION_PRINT_SETTINGS"));
                    return;
                } catch (Exception e) {
                    Toast.makeText(activityAdvancedPrinterSetup, activityAdvancedPrinterSetup.getString(R.string.msg_print_settings_unavailable), Toast.LENGTH_SHORT).show();
                    return;
                }
            case 2:
                activityAdvancedPrinterSetup.startActivity(new Intent(activityAdvancedPrinterSetup, ActivitySetupGuide.class));
                return;
            case 3:
                Analytics.showTroubleshootDialog(activityAdvancedPrinterSetup, LifecycleOwnerKt.getLifecycleScope(activityAdvancedPrinterSetup));
                return;
            default:
                // The checks run in order, and each failure stops the rest: no adapter, then
                // missing permissions, then Bluetooth off. onBluetoothReady is called only when
                // all three pass.
                if (BluetoothPermissions.getBluetoothAdapter(activityAdvancedPrinterSetup) == null) {
                    Toast.makeText(activityAdvancedPrinterSetup, activityAdvancedPrinterSetup.getString(R.string.msg_bluetooth_unsupported), Toast.LENGTH_SHORT).show();
                } else if (!BluetoothPermissions.hasBluetoothPermissions(activityAdvancedPrinterSetup)) {
                    // Missing permissions start the activity's permission request instead of
                    // showing a message; this click ends after the launch.
                    activityAdvancedPrinterSetup.permissionLauncher.launch(BluetoothPermissions.getBluetoothPermissions());
                } else if (!BluetoothPermissions.isBluetoothEnabled(activityAdvancedPrinterSetup)) {
                    // Bluetooth that is present and permitted but switched off gets a long
                    // message.
                    Toast.makeText(activityAdvancedPrinterSetup, activityAdvancedPrinterSetup.getString(R.string.msg_bluetooth_disabled), Toast.LENGTH_LONG).show();
                } else {
                    activityAdvancedPrinterSetup.onBluetoothReady();
                }
                return;
        }
    }
}
