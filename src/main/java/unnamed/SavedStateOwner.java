/*
 * Lifecycle source that also exposes a StateRegistry for saved state.
 */
package unnamed;

public interface SavedStateOwner extends LifecycleSource {
    StateRegistry getSavedStateRegistry();
}
