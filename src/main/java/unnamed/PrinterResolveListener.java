/*
 * Turns a resolved network service into a printer entry for the printer setup screen. When a
 * service resolves with a host address, the name is cleaned and a port and manufacturer label are
 * chosen. The entry is then added to, or replaces one in, the activity's shared printer list under
 * that list's lock, and scanning is marked as off. Failed resolutions are ignored.
 */
package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import com.garrenex.printer.model.DiscoveredPrinter;
import com.garrenex.printer.setup.ActivityPrinterSetup;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PrinterResolveListener implements NsdManager.ResolveListener {

  public final ActivityPrinterSetup activity;

  public PrinterResolveListener(ActivityPrinterSetup activity) {
    this.activity = activity;
  }

  @Override
  public void onResolveFailed(NsdServiceInfo info, int code) {
  }

  @Override
  public void onServiceResolved(NsdServiceInfo service) {
    // Services without a host or a host address are dropped, and the scanning flag is left
    // untouched.
    if (service != null && service.getHost() != null) {
      String ip = service.getHost().getHostAddress();
      if (ip != null) {
        String rawName = service.getServiceName();
        if (rawName == null) {
          rawName = "Network Printer";
        }

        String cleanName = "";
        if (!StringsKt.isBlank(rawName)) {
          // Keeps the text before the first '@', or the whole name if there is none, then turns
          // underscores into spaces and trims. For example, "Office_Printer @ host" becomes
          // "Office Printer".
          String stripped = StringsKt.substringBefore(rawName, "@", rawName);
          String underscoreStripped = stripped.replace("_", " ");
          String trimmed = StringsKt.trim(underscoreStripped).toString();
          // Removes every parenthesized dotted four-number group, together with the spaces before
          // it, wherever it appears in the name.
          Pattern ipSuffixRegex = Pattern.compile("\\s*\\(\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\)");
          ipSuffixRegex.getClass();
          trimmed.getClass();
          Matcher matcher = ipSuffixRegex.matcher(trimmed);
          trimmed = matcher.replaceAll("");
          trimmed.getClass();
          cleanName = StringsKt.trim(trimmed).toString();
        }

        // A name that cleans down to empty, such as "___", falls back to the default label.
        String name = cleanName.length() == 0 ? "Network Printer" : cleanName;

        int port = service.getPort();
        // Zero or negative ports fall back to 9100.
        if (port <= 0) {
          port = 9100;
        }

        List<String> knownBrands = CollectionsKt.listOf(new String[]{
                "HP", "Epson", "Canon", "Brother",
                "Xerox", "Samsung", "Kyocera", "Lexmark", "Ricoh", "Pantum"
        });

        String manufacturer = "AirPrint Network Printer";
        // This is a case-insensitive prefix match, so the first listed brand that matches wins and
        // is stored upper-cased. A name that matches none keeps the generic label.
        for (String brand : knownBrands) {
          if (StringsKt.startsWith(name, brand, true)) {
            manufacturer = brand.toUpperCase(Locale.ROOT);
            manufacturer.getClass();
            break;
          }
        }

        DiscoveredPrinter printer = new DiscoveredPrinter(name, ip, port, "Wi-Fi (mDNS/NSD)", manufacturer, true);

        List<DiscoveredPrinter> lock = this.activity.printers;
        lock.getClass();

        ActivityPrinterSetup setup = this.activity;
        // The list object itself serves as the lock, so any other code touching printers has to
        // synchronize on the same object.
        synchronized (lock) {
          List<DiscoveredPrinter> printers = setup.printers;
          printers.getClass();

          // A printer already listed under the same address is replaced in place.
          int index = -1;
          int i = 0;
          for (DiscoveredPrinter p : printers) {
            if (Intrinsics.areEqual(p.getIp(), ip)) {
              index = i;
              break;
            }
            i++;
          }

          List<DiscoveredPrinter> list = setup.printers;
          // A new address goes to the front of the list, while a known address keeps its position.
          if (index >= 0) {
            list.set(index, printer);
          } else {
            list.add(0, printer);
          }
        }

        // This runs after each successful resolution, outside the lock.
        ActivityPrinterSetup.setScanning(this.activity, false);
      }
    }
  }
}
