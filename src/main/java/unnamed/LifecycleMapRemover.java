/*
 * LifecycleListener that removes its key from the registry's lifecycleMap when the lifecycle is
 * destroyed; start and stop do nothing. lifecycleMap must hold a HashMap, or the cast fails.
 */
package unnamed;

import java.util.HashMap;

public final class LifecycleMapRemover implements LifecycleListener
{

    public final DocumentFileEntry registry;
    public final ObservedLifecycle key;

    public LifecycleMapRemover(DocumentFileEntry registry, ObservedLifecycle key) {
        this.registry = registry;
        this.key = key;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onDestroy() {
        ((HashMap) this.registry.lifecycleMap).remove(this.key);
    }

    @Override
    public final void onStop() {
    }
}
