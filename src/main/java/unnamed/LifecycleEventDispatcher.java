/*
 * Fans each lifecycle callback out to every entry of the inherited task map, launching one job per
 * entry in the inherited coroutine scope. Each launch passes the entry's String key and
 * CancelCheck value plus an event code: create 0, onStop 1, start 2, dispatchStop 3, destroy 4,
 * pause 5, custom 6, resume 7. The launched jobs are neither kept nor awaited here, so each
 * callback returns right after starting them.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class LifecycleEventDispatcher extends LifecycleOwnerBase implements LifecycleObserver {
    /**
     * The map must hold String keys and CancelCheck values, since every dispatch casts them.
     * closeReason only goes to the base class.
     */
    public LifecycleEventDispatcher(CoroutineScope coroutineScope, Map map, ads_mobile_sdk.kh3 closeReason) {
        super(coroutineScope, map, closeReason);
    }

    @Override // unnamed.LifecycleObserver
    public final void dispatchCreate() {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.tasks).entrySet()) {
            // A new job object is built for each entry, so every task receives its own key and
            // cancel check.
            ads_mobile_sdk.sy3.a((CoroutineScope) this.scope, null, new ads_mobile_sdk.a1((String) entry.getKey(), (CancelCheck) entry.getValue(), null, 0), 3);
        }
    }

    @Override // unnamed.LifecycleObserver
    public final void dispatchCustomEvent() {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.tasks).entrySet()) {
            ads_mobile_sdk.sy3.a((CoroutineScope) this.scope, null, new ads_mobile_sdk.a1((String) entry.getKey(), (CancelCheck) entry.getValue(), null, 6), 3);
        }
    }

    @Override // unnamed.LifecycleObserver
    public final void dispatchStart() {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.tasks).entrySet()) {
            ads_mobile_sdk.sy3.a((CoroutineScope) this.scope, null, new ads_mobile_sdk.a1((String) entry.getKey(), (CancelCheck) entry.getValue(), null, 2), 3);
        }
    }

    @Override // unnamed.LifecycleObserver
    public final void dispatchStop() {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.tasks).entrySet()) {
            ads_mobile_sdk.sy3.a((CoroutineScope) this.scope, null, new ads_mobile_sdk.a1((String) entry.getKey(), (CancelCheck) entry.getValue(), null, 3), 3);
        }
    }

    @Override // unnamed.LifecycleObserver
    public final void onDestroy() {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.tasks).entrySet()) {
            ads_mobile_sdk.sy3.a((CoroutineScope) this.scope, null, new ads_mobile_sdk.a1((String) entry.getKey(), (CancelCheck) entry.getValue(), null, 4), 3);
        }
    }

    @Override // unnamed.LifecycleObserver
    public final void onPause() {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.tasks).entrySet()) {
            ads_mobile_sdk.sy3.a((CoroutineScope) this.scope, null, new ads_mobile_sdk.a1((String) entry.getKey(), (CancelCheck) entry.getValue(), null, 5), 3);
        }
    }

    @Override // unnamed.LifecycleObserver
    public final void onResume() {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.tasks).entrySet()) {
            ads_mobile_sdk.sy3.a((CoroutineScope) this.scope, null, new ads_mobile_sdk.a1((String) entry.getKey(), (CancelCheck) entry.getValue(), null, 7), 3);
        }
    }

    @Override // unnamed.LifecycleObserver
    public final void onStop() {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.tasks).entrySet()) {
            // onStop and dispatchStop send different codes, 1 and 3, so tasks see them as distinct
            // events.
            ads_mobile_sdk.sy3.a((CoroutineScope) this.scope, null, new ads_mobile_sdk.a1((String) entry.getKey(), (CancelCheck) entry.getValue(), null, 1), 3);
        }
    }
}
