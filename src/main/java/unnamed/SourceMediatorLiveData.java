/*
 * Lets one holder track several source LiveData objects, each paired with one observer inside a
 * wrapper stored per source. The wrappers observe their sources forever only while this holder is
 * active: onActive attaches all of them, onInactive detaches all of them, and addSource attaches
 * at once only when there are active observers.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class SourceMediatorLiveData extends LiveDataHolder {
    public final ObserverMap observers = new ObserverMap();

    @Override
    public final void onActive() {
        Iterator it = this.observers.iterator();
        while (true) {
            ObserverMapIterator entries = (ObserverMapIterator) it;
            if (!entries.hasNext()) {
                return;
            }
            ObserverWrapper source = (ObserverWrapper) ((Map.Entry) entries.next()).getValue();
            source.source.observeForever(source);
        }
    }

    @Override
    public final void onInactive() {
        Iterator it = this.observers.iterator();
        while (true) {
            ObserverMapIterator entries = (ObserverMapIterator) it;
            if (!entries.hasNext()) {
                return;
            }
            ObserverWrapper source = (ObserverWrapper) ((Map.Entry) entries.next()).getValue();
            source.source.removeObserver(source);
        }
    }

    public final void addSource(LiveData source, Observer observer) {
        if (source == null) {
            ProtoSerializationDispatcher.throwNullPointer("source cannot be null");
            return;
        }
        ObserverWrapper observerWrapper = new ObserverWrapper(source, observer);
        // putIfAbsent keeps the first wrapper for a source: a different observer is logged and
        // ignored, and the same observer added again does nothing.
        ObserverWrapper wrapper = (ObserverWrapper) this.observers.putIfAbsent(source, observerWrapper);
        if (wrapper != null && wrapper.observer != observer) {
            ErrorLogger.log("This source was already added with the different observer");
            return;
        }
        if (wrapper != null) {
            return;
        }
        // With no active observers the source is not attached now; onActive attaches it later.
        if (this.activeCount > 0) {
            source.observeForever(observerWrapper);
        }
    }
}
