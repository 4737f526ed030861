/*
 * Declares a final subclass of ads_mobile_sdk.xq that adds nothing of its own; its one constructor
 * forwards all seventeen arguments to the superclass constructor unchanged and in the same order.
 */
package unnamed;

import ads_mobile_sdk.uh3;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

public final class AdRequestImpl extends ads_mobile_sdk.xq {
  public AdRequestImpl(
      AdComponent networkId,
      ads_mobile_sdk.ic0 adUnitId,
      ads_mobile_sdk.d54 request,
      AdScope scope,
      ads_mobile_sdk.x81 coroutineScope,
      ads_mobile_sdk.um context,
      ads_mobile_sdk.fy3 mrqAdRequestOptions,
      BaseRequest configuration,
      ads_mobile_sdk.a83 json,
      long requestOptions,
      int preloadCapacity,
      ads_mobile_sdk.l2 preloadDuration,
      ads_mobile_sdk.uz widthDp,
      uh3 adSize,
      String heightDp,
      ads_mobile_sdk.tq2 understandingSignals,
      ads_mobile_sdk.ub1 understandingSignalsRepository) {
    // Values reach the superclass slots by position and type, so the parameter order here must
    // stay aligned with the superclass constructor; the parameter names do not decide which slot a
    // value lands in.
    super(
        networkId,
        adUnitId,
        request,
        scope,
        coroutineScope,
        context,
        mrqAdRequestOptions,
        configuration,
        json,
        requestOptions,
        preloadCapacity,
        preloadDuration,
        widthDp,
        adSize,
        heightDp,
        understandingSignals,
        understandingSignalsRepository);
  }
}
