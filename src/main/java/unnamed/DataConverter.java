/*
 * Contract for turning ad SDK requests, responses and events into other values, plus two
 * view-binding calls that take a suspend block or a continuation.
 */
package unnamed;

import android.view.View;

public interface DataConverter extends ConverterBase {
    Object convertRequest(ads_mobile_sdk.q64 request);

    Object bindView(View view, ads_mobile_sdk.ty0 spec, SuspendLambda2 block);

    Object bindViewWithConfig(View view, SuspendContinuation continuation);

    Object convertResponse(ads_mobile_sdk.q64 response);

    Object convertEvent(ads_mobile_sdk.b01 event);
}
