/*
 * Click handler for the printer setup screen, where the action number picks the response. Actions
 * 0 and 4 run a PrinterSetupTask with modes 1 and 0. Action 1 opens Wi-Fi settings, 2 closes the
 * screen and 3 shows a dialog for the printer IP. Any other value calls proceed.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.setup.ActivityPrinterSetup;

public final class PrinterSetupClickListener2 implements View.OnClickListener {
    public final ActivityPrinterSetup activity;
    public final int action;

    public PrinterSetupClickListener2(ActivityPrinterSetup activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ActivityPrinterSetup setup = this.activity;
        switch (this.action) {
            case 0:
                // run() is called directly, so the task executes on the click thread.
                new PrinterSetupTask(setup, 1).run();
                return;
            case 1:
                // Open Wi-Fi settings action
                try {
                    Intent wifiSettingsIntent = new Intent("android.settings.WIFI_SETTINGS");
                    setup.startActivity(wifiSettingsIntent);
                } catch (Exception e) {
                    Toast.makeText(setup, setup.getString(R.string.msg_enable_wifi_settings), Toast.LENGTH_SHORT).show();
                }
                return;
            case 2:
                // Close the screen
                setup.finish();
                return;
            case 3:
                // Show Add Printer IP dialog
                SharedPreferences sharedPreferences = setup.getSharedPreferences("pref_printer_manager", Context.MODE_PRIVATE);
                String ipToShowInEditText = sharedPreferences.getString("key_printer_ip", null);
                if (ipToShowInEditText == null) {
                    ipToShowInEditText = "";
                }
                int titleResId = R.string.dialog_add_printer_ip_title;
                String title = setup.getString(titleResId);
                // Each getClass call throws NullPointerException if a resource string comes back
                // null.
                title.getClass();
                int hintResId = R.string.dialog_add_printer_ip_desc;
                String hint = setup.getString(hintResId);
                hint.getClass();
                int positiveResId = R.string.str_save;
                String positiveButtonText = setup.getString(positiveResId);
                positiveButtonText.getClass();
                int negativeResId = R.string.cancel;
                String negativeButtonText = setup.getString(negativeResId);
                negativeButtonText.getClass();
                // The entered text is handled by PrinterSetupCallback, not in this listener.
                PrinterSetupCallback callback = new PrinterSetupCallback(setup, 0);
                Analytics.showPrinterInputDialog(setup, title, hint, null, ipToShowInEditText, positiveButtonText, negativeButtonText, callback, 8);
                return;
            case 4:
                new PrinterSetupTask(setup, 0).run();
                return;
            case 5:
                setup.proceed();
                return;
            // Action 5 and every unlisted value behave the same.
            default:
                setup.proceed();
                return;
        }
    }
}
