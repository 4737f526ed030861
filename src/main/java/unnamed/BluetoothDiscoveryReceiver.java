/*
 * Handles the two broadcasts of a classic Bluetooth scan. For each found device that passes the
 * printer filter, it builds a DiscoveredPrinter and passes it to onFound. When discovery finishes,
 * it runs onFinished once. Registering and unregistering the receiver and starting discovery are
 * the caller's responsibility; the receiver keeps no state beyond its two callbacks.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garrenex.printer.model.DiscoveredPrinter;

/**
 * Receives a Bluetooth scan: every found device that looks like a printer goes to onFound, and the
 * end of the scan runs onFinished.
 */
public final class BluetoothDiscoveryReceiver extends BroadcastReceiver {
    private final PrinterSetupCallback onFound;
    private final UiActionTask onFinished;

    public BluetoothDiscoveryReceiver(PrinterSetupCallback onFound, UiActionTask onFinished) {
        this.onFound = onFound;
        this.onFinished = onFinished;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Broadcasts with any other action are ignored.
        if (BluetoothDevice.ACTION_FOUND.equals(action)) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            // Intents without a device, and devices the filter rejects, are dropped without
            // calling onFound.
            if (device == null || !BluetoothPermissions.INSTANCE.isPrinterDevice(device)) {
                return;
            }
            String name;
            // On recent Android versions, reading a device name without the connect permission
            // throws SecurityException. A missing permission is therefore treated like an unnamed
            // device.
            try {
                name = device.getName();
            } catch (SecurityException e) {
                name = null;
            }
            // Unnamed devices are listed under a generic label, and brand detection runs on that
            // label.
            if (name == null) {
                name = "Bluetooth Printer";
            }
            // The name is passed both as the display name and as the input to detectBrand; the
            // hardware address identifies the device.
            onFound.invoke(new DiscoveredPrinter(name, device.getAddress(), 0, "Bluetooth",
                    BluetoothPermissions.INSTANCE.detectBrand(name), true));
        } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
            onFinished.invoke();
        }
    }
}
