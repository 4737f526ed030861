/*
 * Subclass of ads_mobile_sdk.xq that adds no behavior of its own. Its constructor passes all
 * sixteen arguments to the superclass unchanged and in the same order, from the context provider
 * through the monitor.
 */
package unnamed;

import ads_mobile_sdk.uh3;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

public final class AdRequestWrapper extends ads_mobile_sdk.xq {
    public AdRequestWrapper(AdContextProvider contextProvider, ads_mobile_sdk.ic0 coordinator, ads_mobile_sdk.d54 dispatcher, AdTaskScope scope, ads_mobile_sdk.x81 tracker, ads_mobile_sdk.um manager, ads_mobile_sdk.fy3 settings, BaseRequest baseRequest, ads_mobile_sdk.a83 options, long timestamp, int format, ads_mobile_sdk.l2 listener, ads_mobile_sdk.uz executor, uh3 cache, String str, ads_mobile_sdk.tq2 monitor) {
        super(contextProvider, coordinator, dispatcher, scope, tracker, manager, settings, baseRequest, options, timestamp, format, listener, executor, cache, str, monitor);
    }
}
