/*
 * Saves and restores per-thread state for the elements of an execution context. It folds over the
 * context with three folders that count, update or restore elements. The value returned by
 * updateThreadContext2 is the oldState to pass to restoreThreadContext2 on the same context.
 */
package unnamed;

public abstract class ThreadContextUtils {
    public static final ContextFolder countElements= new ContextFolder(5);

    public static final ContextFolder updateElements = new ContextFolder(7);
    public static final ContextFolder restoreElements = new ContextFolder(6);

    public static final MarkerSymbol NO_THREAD_ELEMENTS = new MarkerSymbol("NO_THREAD_ELEMENTS", 3);

    /**
     * oldState may carry a count computed earlier; if it is null, the elements are counted here. A
     * count of zero yields the marker that makes restore return at once. Any other integer
     * snapshots each element's update, and any other object is treated as a single holder that is
     * updated directly.
     */
    public static final Object updateThreadContext2(ExecutionContext context, Object oldState) {
        Object invoke;
        if (oldState == null) {
            invoke = countThreadElements(context);
        } else {
            invoke = oldState;
        }
        if (invoke == Integer.valueOf(0)) {
            return NO_THREAD_ELEMENTS;
        }
        if (invoke instanceof Integer) {
            return context.fold(new ThreadStateSnapshot(((Number) invoke).intValue(), context), updateElements);
        }
        return ((ThreadContextHolder) invoke).updateThreadContext(context);
    }
    public static final void restoreThreadContext2(ExecutionContext context, Object oldState) {
        if (oldState == NO_THREAD_ELEMENTS) {
            return;
        }
        // A state that is not a snapshot belongs to a single holder, so the holder is found again
        // by folding the context and is handed that state back.
        if (!(oldState instanceof ThreadStateSnapshot)) {
            Object invoke = context.fold(null, restoreElements);
            ((ThreadContextHolder) invoke).restoreThreadContext(context, oldState);
            return;
        }
        ThreadStateSnapshot state = (ThreadStateSnapshot) oldState;
        ThreadContextHolder[] threadContextElementArr = state.elements;
        // Restores each element in reverse array order, last element first, pairing it with the
        // saved value at the same index.
        int i = threadContextElementArr.length - 1;
        if (i >= 0) {
            while (true) {
                int next = i - 1;
                threadContextElementArr[i].restoreThreadContext(context, state.values[i]);
                if (next < 0) {
                    break;
                } else {
                    i = next;
                }
            }
        }
    }
    public static final Object countThreadElements(ExecutionContext context) {
        Object fold = context.fold(0, countElements);
        return fold;
    }
}
