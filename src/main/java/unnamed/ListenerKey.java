/*
 * Map key pairing an update listener with its executor, where equality and hash use only the
 * listener's identity, so a second registration with another executor matches the first.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ListenerKey
{
    public ListenerKey(final UpdateListener listener, final Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return o instanceof ListenerKey && this.listener == ((ListenerKey)o).listener;
    }
    
    @Override
    public final int hashCode() {
        return this.listener.hashCode();
    }

    public final Executor executor;

    public final UpdateListener listener;
}
