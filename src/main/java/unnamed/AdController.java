/*
 * Declares what an ad controller exposes: ad unit id, getEcpm value, size, source, adapter class
 * name and settings, and response info, plus signal and event handling and destroy.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;

public interface AdController {
   ads_mobile_sdk.gw2 getAdMetadata();

   double getEcpm();

   ResponseInfo getResponseInfo();

   String getAdUnitId();

   void onResponseInfo(ResponseInfo responseInfo);

   void destroy();

   Object processSignal(CoroutineCallback continuation);

   ads_mobile_sdk.fy3 getAdapterSettings();

   ads_mobile_sdk.tq2 getAdSize();

   AdErrorHandler getAdEventListener();

   ads_mobile_sdk.l2 getAdSource();

   String getAdapterClassName();

   UnitValue handleEvent(BaseContinuation continuation);
}
