package unnamed;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.SystemClock;

import com.garrenex.printer.setup.ActivityPrinterSetup;

import org.chromium.net.NetworkChangeNotifierAutoDetect;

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

            case 1:
                NetworkStateTask networkStateTask = new NetworkStateTask(this, true);
                MainThreadPoster.getInstance().post(networkStateTask);
                return;

            case 3:
                network.getClass();
                TimeSpanFactory factory = TimeSpan.FACTORY;
                ads_mobile_sdk.ConnectionHolder connectionHolder = (ads_mobile_sdk.ConnectionHolder) obj;
                connectionHolder.timeSource.getClass();
                // The event time is taken here, before the coroutine is launched, so scheduling
                // delay does not shift it.
                long convert = TimeConverter.convert(SystemClock.elapsedRealtime(), TimeUnitType.MILLISECONDS);
                TaskDispatcher taskDispatcher = ads_mobile_sdk.DispatcherProvider.dispatcher;
                ads_mobile_sdk.CoroutineLauncher.launch(connectionHolder.scope, null, new NetworkAvailableCoroutine(connectionHolder, convert, network, null), 3);
                return;

            case 4:
                NetworkChangeNotifierAutoDetect networkChangeNotifierAutoDetect = (NetworkChangeNotifierAutoDetect) obj;
                // Events that arrive while the notifier is not registered are dropped.
                if (networkChangeNotifierAutoDetect.mRegistered) {
                    networkChangeNotifierAutoDetect.connectionTypeChanged();
                    return;
                }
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

            case 2:
                // Network and capabilities are written under the state's lock so a reader holding
                // the same lock never sees one updated without the other.
                synchronized ((ads_mobile_sdk.NetworkState) obj) {
                    ads_mobile_sdk.NetworkState networkState = (ads_mobile_sdk.NetworkState) obj;
                    networkState.network = network;
                    networkState.capabilities = networkCapabilities;
                }
                return;

            case 3:
                network.getClass();
                networkCapabilities.getClass();
                TimeSpanFactory factory = TimeSpan.FACTORY;
                ads_mobile_sdk.ConnectionHolder connectionHolder = (ads_mobile_sdk.ConnectionHolder) obj;
                connectionHolder.timeSource.getClass();
                long convert = TimeConverter.convert(SystemClock.elapsedRealtime(), TimeUnitType.MILLISECONDS);
                TaskDispatcher taskDispatcher = ads_mobile_sdk.DispatcherProvider.dispatcher;
                ads_mobile_sdk.CoroutineLauncher.launch(connectionHolder.scope, null, new CapabilitiesChangedCoroutine(connectionHolder, convert, network, networkCapabilities, null), 3);
                return;

            default:
                super.onCapabilitiesChanged(network, networkCapabilities);
                return;
        }
    }

    @Override
    public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        switch (this.kind) {
            case 4:
                // Link changes are treated as availability. The null network is safe because case
                // 4 of onAvailable never reads it.
                onAvailable(null);
                return;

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

            case 1:
                NetworkStateTask networkStateTask = new NetworkStateTask(this, false);
                MainThreadPoster.getInstance().post(networkStateTask);
                return;

            case 2:
                synchronized ((ads_mobile_sdk.NetworkState) obj) {
                    // Only the stored network is cleared. Losing some other network leaves the
                    // current state in place.
                    if (network.equals(((ads_mobile_sdk.NetworkState) obj).network)) {
                        ads_mobile_sdk.NetworkState networkState = (ads_mobile_sdk.NetworkState) obj;
                        networkState.network = null;
                        networkState.capabilities = null;
                    }
                }
                return;

            case 3:
                network.getClass();
                TimeSpanFactory factory = TimeSpan.FACTORY;
                ads_mobile_sdk.ConnectionHolder connectionHolder = (ads_mobile_sdk.ConnectionHolder) obj;
                connectionHolder.timeSource.getClass();
                long convert = TimeConverter.convert(SystemClock.elapsedRealtime(), TimeUnitType.MILLISECONDS);
                TaskDispatcher taskDispatcher = ads_mobile_sdk.DispatcherProvider.dispatcher;
                ads_mobile_sdk.CoroutineLauncher.launch(connectionHolder.scope, null, new ConnectionEventCoroutine(connectionHolder, convert, null, 6), 3);
                return;

            default:
                // For kind 4 this re-checks the connection type. Other kinds without a case reach
                // super.onAvailable with a null network.
                onAvailable(null);
                return;
        }
    }
}
