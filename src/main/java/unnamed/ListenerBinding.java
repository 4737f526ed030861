/*
 * Pairs a listener with its registry and registers that listener in the registry during
 * construction.
 */
package unnamed;

public final class ListenerBinding {

    public final ListenerRegistry registry;
    public Listener listener;

    public ListenerBinding(ListenerRegistry registry, Listener listener) {
        this.registry = registry;
        this.listener = listener;
        registry.register(listener);
    }
}
