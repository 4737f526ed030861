/*
 * Abstract set of updates on TrackedFuture state: plain writes for waiter links and waiter
 * threads, and compare-and-set for the listeners, value and waiters, each of which reports its
 * outcome as a boolean.
 */
package unnamed;

public abstract class ReferenceUpdater {
    public abstract void setNextWaiter(WaiterNode waiter, WaiterNode next);

    public abstract void setWaiterThread(WaiterNode waiter, Thread thread);

    public abstract boolean casListeners(TrackedFuture future, ListenerNode expected, ListenerNode update);

    public abstract boolean casValue(TrackedFuture future, Object expected, Object x);

    public abstract boolean casWaiters(TrackedFuture future, WaiterNode expected, WaiterNode update);
}
