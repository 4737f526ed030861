package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.setup.ActivityPrinterSetup;

public final class PrinterSetupClickListener2 implements View.OnClickListener {
    public final ActivityPrinterSetup activity;
    public final int switchingField;

    public PrinterSetupClickListener2(ActivityPrinterSetup activity, int i) {
        this.switchingField = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.switchingField;
        ActivityPrinterSetup onDestroy = this.activity;
        switch (action) {
            case 0:
                new PrinterSetupTask(onDestroy, 1).run();
                return;
            case 1:
                // Open Wi-Fi settings action
                try {
                    Intent wifiSettingsIntent = new Intent("android.settings.WIFI_SETTINGS");
                    onDestroy.startActivity(wifiSettingsIntent);
                } catch (Exception e) {
                    Toast.makeText(onDestroy, onDestroy.getString(R.string.msg_enable_wifi_settings), 0).show();
                }
                return;
            case 2:
                // Close the screen
                onDestroy.finish();
                return;
            case 3:
                // Show Add Printer IP dialog
                SharedPreferences sharedPreferences = onDestroy.getSharedPreferences("pref_printer_manager", 0);
                String ipToShowInEditText = sharedPreferences.getString("key_printer_ip", null);
                if (ipToShowInEditText == null) {
                    ipToShowInEditText = "";
                }
                int titleResId = R.string.dialog_add_printer_ip_title;
                String title = onDestroy.getString(titleResId);
                title.getClass();
                int hintResId = R.string.dialog_add_printer_ip_desc;
                String hint = onDestroy.getString(hintResId);
                hint.getClass();
                int positiveResId = R.string.str_save;
                String positiveButtonText = onDestroy.getString(positiveResId);
                positiveButtonText.getClass();
                int negativeResId = R.string.cancel;
                String negativeButtonText = onDestroy.getString(negativeResId);
                negativeButtonText.getClass();
                PrinterSetupCallback callback = new PrinterSetupCallback(onDestroy, 0);
                Analytics.showPrinterInputDialog(onDestroy, title, hint, null, ipToShowInEditText, positiveButtonText, negativeButtonText, callback, 8);
                return;
            case 4:
                new PrinterSetupTask(onDestroy, 0).run();
                return;
            case 5:
                onDestroy.proceed();
                return;
            default:
                onDestroy.proceed();
                return;
        }
    }
}
