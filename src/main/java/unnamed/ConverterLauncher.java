/*
 * Fans one response out to every registered converter: each dispatch method walks the converters
 * map held by the base class and hands one task per entry to ads_mobile_sdk.sy3.a together with
 * the shared scope. It returns Unit as soon as the loop ends. dispatchWithAd gives each task the
 * ad source, the error handler and the response info; dispatchWithEvent gives it the event and the
 * response info instead.
 */
package unnamed;

import ads_mobile_sdk.if_;
import ads_mobile_sdk.uh3;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;

import java.util.Iterator;
import java.util.Map;

public final class ConverterLauncher extends LifecycleOwnerBase implements ResponseListener {
    @Override
    public final Object dispatchWithAd(uh3 source, ads_mobile_sdk.l2 adErrorHandler, ResponseInfo responseInfo, Continuation continuation) {
        Iterator it = ((Map) converters).entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String str = (String) entry.getKey();
            Converter converter = (Converter) entry.getValue();
            // Each task gets its map key and converter, so every converter sees the same response.
            ads_mobile_sdk.sy3.a((CoroutineScope) scope, null, new ConverterLaunchTask(str, converter, null, source, adErrorHandler, responseInfo), 3);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object dispatchWithEvent(ads_mobile_sdk.i11 event, ResponseInfo responseInfo, Continuation continuation) {
        Iterator it = ((Map) converters).entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String str = (String) entry.getKey();
            Converter converter = (Converter) entry.getValue();
            ads_mobile_sdk.sy3.a((CoroutineScope) scope, null, new if_(str, converter, null, event, responseInfo, 5), 3);
        }
        return Unit.INSTANCE;
    }

    /**
     * The scope, converter map and config all go to the base class, which the dispatch methods
     * read.
     */
    public ConverterLauncher(CoroutineScope coroutineScope, Map map, ads_mobile_sdk.kh3 config) {
        super(coroutineScope, map, config);
    }
}
