/*
 * Passes one boolean to every callback held in a shared ListenerRegistry, and must be called on
 * the main thread.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class ListenerBroadcaster implements BooleanListener {
    public final ListenerRegistry listeners;

    public ListenerBroadcaster(ListenerRegistry registry) {
        this.listeners = registry;
    }

    @Override
    public final void dispatch(boolean z) {
        MainThreadPoster.assertMainThread();
        ArrayList list;
        ListenerRegistry registry = this.listeners;
        synchronized (registry) {
            // The set is copied under the registry lock, so listeners run on the copy without
            // holding the lock while the set changes.
            list = new ArrayList<>((HashSet) registry.callbacks);
        }
        for (Object listener : list) {
            ((BooleanListener) listener).dispatch(z);
        }
    }
}
