/*
 * Phantom reference to a ReferenceTracker that is enqueued on the given queue after its referent
 * becomes phantom-reachable. get returns null for phantom references, so the keys and cleanup
 * action stored here are what a queue poller uses.
 */
package unnamed;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class ResourceCleanupRef extends PhantomReference {
    public final Set keys;
    public final CleanupAction cleanup;

    public ResourceCleanupRef(ReferenceTracker delegateRef, ReferenceQueue queue, Set keys, CleanupAction cleanup) {
        super(delegateRef, queue);
        this.keys = keys;
        this.cleanup = cleanup;
    }
}
