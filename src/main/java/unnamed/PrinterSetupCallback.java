/*
 * A single Function1 callback for the printer setup screen. The action code, fixed at
 * construction, picks the handler: 0 takes a typed address, 1 saves a chosen printer, 2 forgets
 * the saved printer, and any other value records a newly discovered printer. Each handler reads
 * and updates the ActivityPrinterSetup it was built with.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Patterns;
import android.widget.Toast;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.bluetooth.ActivityBluetoothPrinter;
import com.garrenex.printer.model.DiscoveredPrinter;
import com.garrenex.printer.setup.ActivityPrinterSetup;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

// Printer setup callbacks: manual address entry, selection, disconnect and discovery.
public final class PrinterSetupCallback implements Function1 {
    public final int action;
    public final ActivityPrinterSetup activity;

    public PrinterSetupCallback(ActivityPrinterSetup activityPrinterSetup, int action) {
        this.action = action;
        this.activity = activityPrinterSetup;
    }

    @Override
    public final Object invoke(Object value) {
        boolean added;
        switch (this.action) {
            case 0: {
                String ip = (String) value;
                ActivityPrinterSetup activityPrinterSetup = this.activity;
                // Throws a NullPointerException if the callback is invoked with null.
                ip.getClass();
                String trimmedIp = StringsKt.trim(ip).toString();
                // Blank or whitespace-only input does nothing and leaves the screen open; for
                // example, "  " trims to an empty string.
                if (trimmedIp.length() != 0) {
                    if (Patterns.IP_ADDRESS.matcher(trimmedIp).matches()) {
                        Toast.makeText(activityPrinterSetup, activityPrinterSetup.getString(R.string.msg_verifying_ip, trimmedIp), Toast.LENGTH_SHORT).show();
                        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activityPrinterSetup);
                        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) new PrintTaskCoroutine2(trimmedIp, activityPrinterSetup, null, 16));
                    } else {
                        // Input that is not an IP address, such as a host name, is saved as a
                        // Wi-Fi Network printer without any check, and the screen closes at once.
                        CalendarPdfRenderer.saveSelectedPrinterWithDefaults(48, activityPrinterSetup, trimmedIp, "Wi-Fi Network", "");
                        Toast.makeText(activityPrinterSetup, activityPrinterSetup.getString(R.string.msg_printer_saved_success), Toast.LENGTH_SHORT).show();
                        activityPrinterSetup.finish();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                DiscoveredPrinter selected = (DiscoveredPrinter) value;
                ActivityPrinterSetup activityPrinterSetup = this.activity;
                selected.getClass();
                CalendarPdfRenderer.saveSelectedPrinter(activityPrinterSetup, selected.getName(), selected.getType(), selected.getIp(), selected.getPort(), selected.getBrand());
                Toast.makeText(activityPrinterSetup, activityPrinterSetup.getString(R.string.msg_connected_to, selected.getName()), Toast.LENGTH_SHORT).show();
                // The type is compared ignoring case, so "bluetooth" also matches. For such
                // printers, the ip field is what is sent as the MAC extra.
                if (StringsKt.equals(selected.getType(), "Bluetooth", true)) {
                    String name = selected.getName();
                    String ip = selected.getIp();
                    name.getClass();
                    ip.getClass();
                    Intent intent = new Intent(activityPrinterSetup, (Class<?>) ActivityBluetoothPrinter.class);
                    intent.putExtra("extra_bt_printer_name", name);
                    intent.putExtra("extra_bt_printer_mac", ip);
                    activityPrinterSetup.startActivity(intent);
                }
                // The setup screen closes for every selected printer, whether Bluetooth or not.
                activityPrinterSetup.finish();
                return Unit.INSTANCE;
            }
            case 2: {
                DiscoveredPrinter printer = (DiscoveredPrinter) value;
                ActivityPrinterSetup activityPrinterSetup = this.activity;
                printer.getClass();
                // Removes every stored printer field and clears the setup-done flag in one apply,
                // which writes asynchronously.
                activityPrinterSetup.getSharedPreferences("pref_printer_manager", Context.MODE_PRIVATE).edit().remove("key_printer_name").remove("key_printer_type").remove("key_printer_ip").remove("key_printer_port").remove("key_printer_brand").putBoolean("key_is_setup_done", false).apply();
                Analytics.initialize(activityPrinterSetup);
                Analytics.logUserProperty("active_printer", "none");
                activityPrinterSetup.refreshViews();
                // If adapterDiscovered was never assigned, this throws instead of returning and no
                // toast is shown, although the preferences have already been cleared.
                PrintableAdapter discoveredAdapter = activityPrinterSetup.adapterDiscovered;
                if (discoveredAdapter != null) {
                    discoveredAdapter.notifyDataSetChanged();
                    Toast.makeText(activityPrinterSetup, activityPrinterSetup.getString(R.string.msg_disconnected_from, printer.getName()), Toast.LENGTH_SHORT).show();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapterDiscovered");
                throw null;
            }
            default: {
                DiscoveredPrinter printer = (DiscoveredPrinter) value;
                ActivityPrinterSetup activityPrinterSetup = this.activity;
                List list = activityPrinterSetup.discoveredPrinters;
                // The check and the add happen under the list's own lock, so two calls carrying
                // the same address cannot both add it.
                synchronized (list) {
                    List list2 = activityPrinterSetup.discoveredPrinters;
                    list2.getClass();
                    // Add only if no printer with the same address is listed yet
                    added = true;
                    // This test is always true for a List. An empty list skips the scan, so the
                    // printer is added.
                    if (!(list2 instanceof Collection) || !list2.isEmpty()) {
                        Iterator it = list2.iterator();
                        while (it.hasNext()) {
                            if (Intrinsics.areEqual(((DiscoveredPrinter) it.next()).getIp(), printer.getIp())) {
                                added = false;
                                break;
                            }
                        }
                    }
                    if (added) {
                        activityPrinterSetup.discoveredPrinters.add(printer);
                    }
                }
                if (added) {
                    // The refresh runs outside the lock and only when the list actually grew.
                    ActivityPrinterSetup.updateDiscoveredPrinters(activityPrinterSetup, false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
