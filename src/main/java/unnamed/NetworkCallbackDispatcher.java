/*
 * Forwards connectivity callbacks for a target chosen by kind. For kind 0 the target is an
 * ActivityPrinterSetup, and each event posts a task to its UI thread. Availability and loss post
 * PrinterSetupTask with 2 and 3, and a capability change passes whether the network uses Wi-Fi.
 * Every other kind defers to the platform's default handlers.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.garrenex.printer.setup.ActivityPrinterSetup;

public final class NetworkCallbackDispatcher extends ConnectivityManager.NetworkCallback {
    public final int kind;
    /**
     * Only kind 0 reads the target and casts it to ActivityPrinterSetup, so a target of another
     * type throws ClassCastException on the first event.
     */
    public final Object target;

    public NetworkCallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAvailable(Network network) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // getClass() on the argument throws NullPointerException for a null network before
                // anything is posted.
                network.getClass();
                ActivityPrinterSetup activityPrinterSetup = (ActivityPrinterSetup) target;
                // runOnUiThread queues the task for the activity's UI thread, or runs it at once
                // if already on that thread.
                activityPrinterSetup.runOnUiThread(new PrinterSetupTask(activityPrinterSetup, 2));
                return;

            default:
                super.onAvailable(network);
                return;
        }
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                network.getClass();
                networkCapabilities.getClass();
                // The activity only learns whether the network
                // is Wi-Fi.
                boolean isWifi = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
                ActivityPrinterSetup activityPrinterSetup = (ActivityPrinterSetup) target;
                // This is posted on every capability change, so the activity can receive the same
                // Wi-Fi value many times in a row.
                activityPrinterSetup.runOnUiThread(new DeferredActivityAction(activityPrinterSetup, isWifi, 1));
                return;

            default:
                super.onCapabilitiesChanged(network, networkCapabilities);
                return;
        }
    }

    @Override
    public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        // No kind handles link changes; every kind gets the platform default.
        switch (this.kind) {
            default:
                super.onLinkPropertiesChanged(network, linkProperties);
                return;
        }
    }

    @Override
    public final void onLost(Network network) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                network.getClass();
                ActivityPrinterSetup activityPrinterSetup = (ActivityPrinterSetup) target;
                activityPrinterSetup.runOnUiThread(new PrinterSetupTask(activityPrinterSetup, 3));
                return;

            default:
                // Kinds without a case reach super.onAvailable with a null network.
                onAvailable(null);
                return;
        }
    }
}
