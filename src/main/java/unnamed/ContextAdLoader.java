/*
 * Exposes a public constructor that forwards all nine collaborators, from the context to the error
 * handler, unchanged to its superclass, adding no behavior of its own.
 */
package unnamed;

import android.content.Context;

public final class ContextAdLoader extends ads_mobile_sdk.ys {
   public ContextAdLoader(Context context, AdLoaderScope scope, AdLoaderConfig config, ads_mobile_sdk.xo0 listener, ScheduleTask scheduler, ads_mobile_sdk.ey0 eventSink, ads_mobile_sdk.a83 requestOptions, ads_mobile_sdk.i0 callbacks, ads_mobile_sdk.l2 errorHandler) {
      super(context, scope, config, listener, scheduler, eventSink, requestOptions, callbacks, errorHandler);
   }
}
