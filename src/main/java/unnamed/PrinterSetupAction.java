/*
 * Runs one of three fragment actions, chosen by the action code given at construction, as a
 * no-argument function. Code 0 returns a new StudioProjectRepository for the fragment's context.
 * Code 1 forgets the saved printer and refreshes the fragment, and any other code logs a
 * setup-start event and opens ActivityPrinterSetup. Both of these return Unit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.setup.ActivityPrinterSetup;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PrinterSetupAction implements Function0 {

    public final PrinterFragment fragment;
    public final int action;

    public PrinterSetupAction(PrinterFragment homePrinterFragment, int action) {
        this.action = action;
        this.fragment = homePrinterFragment;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        Unit unit = Unit.INSTANCE;
        PrinterFragment homePrinterFragment = this.fragment;
        switch (action) {
            case 0:
                return new StudioProjectRepository(Objects.requireNonNull(homePrinterFragment.requireContext()));
            case 1:
                {
                    Context requireContext = homePrinterFragment.requireContext();
                    // The getClass() call only forces a null check, throwing NullPointerException
                    // on null.
                    requireContext.getClass();
                    // One batched edit clears the stored printer details and marks setup as not
                    // done. Apply writes to disk in the background but updates the in-memory
                    // preferences at once, so reads right after it already see the cleared values.
                    requireContext.getSharedPreferences("pref_printer_manager", Context.MODE_PRIVATE).edit()
                            .remove("key_printer_name").remove("key_printer_type").remove("key_printer_ip").remove("key_printer_port")
                            .remove("key_printer_brand").putBoolean("key_is_setup_done", false).apply();
                    Analytics.initialize(requireContext);
                    // The user property is set to none, matching the printer just removed.
                    Analytics.logUserProperty("active_printer", "none");
                    homePrinterFragment.updatePrinterStatus();
                    Toast.makeText(homePrinterFragment.requireContext(), homePrinterFragment.getString(R.string.msg_saved_printer_removed), Toast.LENGTH_SHORT).show();
                    return unit;
                }
            default:
                {
                    Map map = Collections.singletonMap("source", "home_connected_change");
                    // The getClass() call is again only a null check; the event carries a single
                    // source entry.
                    map.getClass();
                    Analytics.logEvent("printer_setup_start", map);
                    Context requireContext2 = homePrinterFragment.requireContext();
                    requireContext2.getClass();
                    Intent intent = new Intent(requireContext2, ActivityPrinterSetup.class);
                    homePrinterFragment.startActivity(intent);
                    return unit;
                }
        }
    }
}
