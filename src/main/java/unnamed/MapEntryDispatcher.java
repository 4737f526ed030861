/*
 * Fans each incoming call out to every entry of the inherited entries map. For each entry, a task
 * is built from the entry's key, its value and the call's argument, then handed with the shared
 * scope to sy3.a. The methods that return a value give Unit.a once the loop ends.
 */
package unnamed;

import ads_mobile_sdk.uh3;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

import java.util.Map;
import java.util.Set;

// Forwards each call to every listener in the map, each in its own coroutine.
public final class MapEntryDispatcher extends LifecycleOwnerBase implements EventForwarder, CancelCheck {
    public MapEntryDispatcher(CoroutineScope coroutineScope, Map listeners, ads_mobile_sdk.kh3 factory) {
        super(coroutineScope, listeners, factory);
    }


    @Override
    public final Object forwardEvent(uh3 other, Continuation pipeline) {
        // Keys must be Strings and values CancelCheck instances, or the casts throw
        // ClassCastException; an empty map starts nothing and still returns Unit.a.
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) entries).entrySet()) {
            // The same event object goes into the task of every entry.
            ads_mobile_sdk.sy3.a((CoroutineScope) scope, null, new SaveBitmapTask((String) entry.getKey(), (CancelCheck) entry.getValue(), null, other), 3);
        }
        return Unit.a;
    }


    @Override
    public final Object forwardParams(Map other, Continuation pipeline) {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) entries).entrySet()) {
            ads_mobile_sdk.sy3.a((CoroutineScope) scope, null, new ads_mobile_sdk.cr((String) entry.getKey(), (CancelCheck) entry.getValue(), null, other, 1), 3);
        }
        return Unit.a;
    }


    @Override
    public final Object forwardRequest(BaseRequest request, Continuation pipeline) {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) entries).entrySet()) {
            ads_mobile_sdk.sy3.a((CoroutineScope) scope, null, new ads_mobile_sdk.cr((String) entry.getKey(), (CancelCheck) entry.getValue(), null, request, 9), 3);
        }
        return Unit.a;
    }

    @Override
    public final void forwardSync() {
        // Same loop as the other methods, but nothing is returned.
        Map map = (Map) entries;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            ads_mobile_sdk.sy3.a((CoroutineScope) scope, null, new ads_mobile_sdk.b3((String) entry.getKey(), (CancelCheck) entry.getValue(), null, 5), 3);
        }
    }

    @Override
    public final Object forwardAsync(Continuation pipeline) {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) entries).entrySet()) {
            ads_mobile_sdk.sy3.a((CoroutineScope) scope, null, new ads_mobile_sdk.b3((String) entry.getKey(), (CancelCheck) entry.getValue(), null, 2), 3);
        }
        return Unit.a;
    }
}
