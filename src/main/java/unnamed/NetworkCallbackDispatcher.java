package unnamed;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.garrenex.printer.setup.ActivityPrinterSetup;

/**
 * One platform network callback serves several targets. kind decides how target is cast and which
 * events it reacts to; a kind with no case falls back to the superclass, except in onLost.
 */
public final class NetworkCallbackDispatcher extends ConnectivityManager.NetworkCallback {
    public final int kind;
    public final Object target;

    public NetworkCallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAvailable(Network network) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                // getClass() throws NullPointerException on a null network before any work is
                // posted to the UI thread.
                network.getClass();
                ActivityPrinterSetup activityPrinterSetup = (ActivityPrinterSetup) obj;
                activityPrinterSetup.runOnUiThread(new PrinterSetupTask(activityPrinterSetup, 2));
                return;

            default:
                super.onAvailable(network);
                return;
        }
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                network.getClass();
                networkCapabilities.getClass();
                // Transport 1 is TRANSPORT_WIFI, so the activity only learns whether the network
                // is Wi-Fi.
                boolean hasTransport = networkCapabilities.hasTransport(1);
                ActivityPrinterSetup activityPrinterSetup = (ActivityPrinterSetup) obj;
                activityPrinterSetup.runOnUiThread(new DeferredActivityAction(activityPrinterSetup, hasTransport, 1));
                return;

            default:
                super.onCapabilitiesChanged(network, networkCapabilities);
                return;
        }
    }

    @Override
    public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        switch (this.kind) {
            default:
                super.onLinkPropertiesChanged(network, linkProperties);
                return;
        }
    }

    @Override
    public final void onLost(Network network) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                network.getClass();
                ActivityPrinterSetup activityPrinterSetup = (ActivityPrinterSetup) obj;
                activityPrinterSetup.runOnUiThread(new PrinterSetupTask(activityPrinterSetup, 3));
                return;

            default:
                // Kinds without a case reach super.onAvailable with a null network.
                onAvailable(null);
                return;
        }
    }
}
