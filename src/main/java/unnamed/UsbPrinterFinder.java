/*
 * Scans the devices UsbManager sees right now and wraps each one that is a printer in a
 * DiscoveredPrinter, with fallback labels where the device gives no names.
 */
package unnamed;

import android.content.Context;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import com.garrenex.printer.model.DiscoveredPrinter;

import java.util.ArrayList;
import java.util.List;

/** Printers attached by a USB OTG cable: devices with an interface of the USB printer class. */
public final class UsbPrinterFinder {
    private UsbPrinterFinder() {
    }

    public static List<DiscoveredPrinter> find(Context context) {
        List<DiscoveredPrinter> printers = new ArrayList<>();
        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        // Without a USB service the result is an empty list rather than null.
        if (manager == null) {
            return printers;
        }
        for (UsbDevice device : manager.getDeviceList().values()) {
            // A device counts if its own class is printer or, when the class is left to its
            // interfaces, any interface is. The loop stops at the first match.
            boolean printer = device.getDeviceClass() == UsbConstants.USB_CLASS_PRINTER;
            for (int i = 0; !printer && i < device.getInterfaceCount(); i++) {
                printer = device.getInterface(i).getInterfaceClass() == UsbConstants.USB_CLASS_PRINTER;
            }
            if (printer) {
                String maker = device.getManufacturerName();
                String product = device.getProductName();
                // The product and manufacturer names can be null, so fixed labels take their
                // place.
                String name = product != null ? product : "USB Printer";
                // getDeviceName gives the system's path for the device, which identifies it while
                // it stays attached.
                printers.add(new DiscoveredPrinter(name, device.getDeviceName(), 0, "USB OTG Cable",
                        maker != null ? maker : "USB Printer", true));
            }
        }
        return printers;
    }
}
