/*
 * Lists printer tools whose rows start listeners by number, open a Bluetooth picker or open a test
 * dialog. The Bluetooth path runs from the permission launcher to onPermissionResult, which checks
 * permissions and the adapter before onBluetoothReady. That method saves the chosen paired printer
 * and opens ActivityBluetoothPrinter. choosePrinter copies the known printers into a dialog and
 * hands the list, the chosen index and the kind to PrinterTestClickListener.
 */
package com.garrenex.printer.setup;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;

import com.garrenex.printer.bluetooth.ActivityBluetoothPrinter;
import com.garrenex.printer.model.DiscoveredPrinter;
import com.weldevex.nilesh.printfromanywhere.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.AppBaseActivity;
import unnamed.BackPressHandler;
import unnamed.BluetoothPermissions;
import unnamed.CalendarPdfRenderer;
import unnamed.PrinterListLoader;
import unnamed.PrinterSetupClickListener;
import unnamed.PrinterTestClickListener;
import unnamed.SelectedIndex;
import unnamed.UiActionTask;

/**
 * Advanced printer setup: test the connection to a known printer or print a test page on it, pick a
 * paired Bluetooth printer, and shortcuts to the system print and Bluetooth settings, the setup
 * guide and the troubleshooter.
 */
public final class ActivityAdvancedPrinterSetup extends AppBaseActivity {
    /**
     * Results come back through onPermissionResult.
     */
    public ActivityResultLauncher<String[]> permissionLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advanced_printer_setup);
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(0, this));
        // Registered in onCreate because the activity result API rejects registration once the
        // activity has started.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionResult);

        findViewById(R.id.btnBack).setOnClickListener(new PrinterSetupClickListener(this, 0));
        findViewById(R.id.rowPrintSettings).setOnClickListener(new PrinterSetupClickListener(this, 1));
        findViewById(R.id.rowSetupGuide).setOnClickListener(new PrinterSetupClickListener(this, 2));
        findViewById(R.id.rowTroubleshoot).setOnClickListener(new PrinterSetupClickListener(this, 3));
        findViewById(R.id.rowBluetoothPrinter).setOnClickListener(new PrinterSetupClickListener(this, 4));
        findViewById(R.id.rowBluetoothSettings).setOnClickListener(view -> new UiActionTask(0, this).invoke());
        findViewById(R.id.rowTestConnection).setOnClickListener(view -> choosePrinter(1));
        findViewById(R.id.rowTestPrint).setOnClickListener(view -> choosePrinter(0));
    }

    private void onPermissionResult(Map<String, Boolean> result) {
        // The per-permission map is ignored; permissions and the adapter state are rechecked, so a
        // grant with Bluetooth switched off still shows the disabled message.
        if (BluetoothPermissions.hasBluetoothPermissions(this) && BluetoothPermissions.isBluetoothEnabled(this)) {
            onBluetoothReady();
        } else {
            Toast.makeText(this, getString(R.string.msg_bluetooth_disabled), Toast.LENGTH_LONG).show();
        }
    }

    /** Bluetooth is allowed and on: pick one of the paired printers and open the Bluetooth printer screen. */
    public void onBluetoothReady() {
        List<DiscoveredPrinter> printers = BluetoothPermissions.getBondedPrinters(this);
        if (printers.isEmpty()) {
            Toast.makeText(this, getString(R.string.msg_no_paired_bluetooth_printer), Toast.LENGTH_LONG).show();
            // With no paired printer it runs the same task as the Bluetooth settings row.
            new UiActionTask(0, this).invoke();
            return;
        }
        String[] names = new String[printers.size()];
        for (int i = 0; i < names.length; i++) {
            // Each entry reads "name (address)", and the same getIp value is passed below as the
            // MAC extra.
            names[i] = printers.get(i).getName() + " (" + printers.get(i).getIp() + ")";
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.action_bluetooth_printer)
                .setItems(names, (dialog, which) -> {
                    DiscoveredPrinter printer = printers.get(which);
                    // The printer is saved as the selected one before its screen opens, even if
                    // that screen is left at once.
                    CalendarPdfRenderer.saveSelectedPrinter(this, printer.getName(), printer.getType(), printer.getIp(), printer.getPort(), printer.getBrand());
                    Intent intent = new Intent(this, ActivityBluetoothPrinter.class);
                    intent.putExtra("extra_bt_printer_name", printer.getName());
                    intent.putExtra("extra_bt_printer_mac", printer.getIp());
                    startActivity(intent);
                })
                .show();
    }

    /** Lets the user choose a known printer; kind 0 prints a test page on it, 1 only tests the connection. */
    private void choosePrinter(int kind) {
        // A private copy keeps the dialog's indices pointing at the same printers when the OK
        // listener reads them.
        List<DiscoveredPrinter> printers = new ArrayList<>(PrinterListLoader.load(this));
        if (printers.isEmpty()) {
            Toast.makeText(this, getString(R.string.str_no_printer_selected), Toast.LENGTH_SHORT).show();
            return;
        }
        String[] names = new String[printers.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = printers.get(i).getName();
        }
        // The dialog preselects row 0; the holder changes only when the user taps a row, and the
        // OK listener reads it.
        SelectedIndex selection = new SelectedIndex();
        new AlertDialog.Builder(this)
                .setTitle(kind == 0 ? R.string.action_print_test_page : R.string.action_test_connection)
                .setSingleChoiceItems(names, 0, (dialog, which) -> selection.value = which)
                .setPositiveButton(android.R.string.ok, new PrinterTestClickListener(printers, selection, this, kind))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
