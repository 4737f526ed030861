package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import com.garrenex.printer.setup.ActivityPrinterSetup;

/** mDNS search for one printer service type; each service found is resolved into a printer. */
public final class NsdDiscoveryListener implements NsdManager.DiscoveryListener {
    private final ActivityPrinterSetup activity;

    public NsdDiscoveryListener(ActivityPrinterSetup activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceFound(NsdServiceInfo service) {
        NsdManager manager = activity.nsdManager;
        if (manager == null || service == null) {
            return;
        }
        try {
            manager.resolveService(service, new PrinterResolveListener(activity));
        } catch (Exception ignored) {
            // Resolving one service at a time is allowed; a busy resolver just skips this one.
        }
    }

    @Override
    public void onServiceLost(NsdServiceInfo service) {
    }

    @Override
    public void onDiscoveryStarted(String serviceType) {
    }

    @Override
    public void onDiscoveryStopped(String serviceType) {
    }

    @Override
    public void onStartDiscoveryFailed(String serviceType, int errorCode) {
    }

    @Override
    public void onStopDiscoveryFailed(String serviceType, int errorCode) {
    }
}
