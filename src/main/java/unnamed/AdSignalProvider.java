/*
 * Declares one getSignal operation, overloaded for eight argument types. These range from a
 * SignalRequest and five SDK request types to a plain String or boolean, and each overload returns
 * an untyped Object.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.signal.SignalRequest;

public interface AdSignalProvider {
    Object getSignal(SignalRequest signalRequest);

    Object getSignal(ads_mobile_sdk.a83 request);

    Object getSignal(ads_mobile_sdk.ll3 request);

    Object getSignal(ads_mobile_sdk.e33 request);

    Object getSignal(ads_mobile_sdk.aq1 request);

    Object getSignal(ads_mobile_sdk.rf1 request);

    Object getSignal(String value);

    Object getSignal(boolean flag);
}
