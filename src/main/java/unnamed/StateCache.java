/*
 * Pairs a StateSource with a volatile cached CacheState; LOCK is static, so every instance shares
 * it.
 */
package unnamed;

public final class StateCache {
    public static final Object LOCK = new Object();
    public volatile CacheState cachedState;
    public final StateSource source;

    public StateCache(StateSource source) {
        this.source = source;
    }
}
