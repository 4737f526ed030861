/*
 * Builds and merges coroutine contexts and finds a frame whose thread context should be updated.
 * newCoroutineContext merges a scope's context with an extra one through mergeContexts. It then
 * adds DispatcherDefaults.DEFAULT unless the result already is that instance or holds an element
 * under FileOpenResult.KEY. notifyCaller walks a continuation's caller frames to the nearest
 * ThreadContextHolder and updates it.
 */
package unnamed;

public abstract class CoroutineContextsKt {
    /**
     * Each side is first folded with FoldOperation(2), starting from FALSE, to get a flag. When
     * both flags are false the contexts are simply added. Otherwise the first context is folded
     * from EmptyContext through a ContextCombiner that shares listenerHolder, which starts out
     * holding the second context. Whatever the holder contains after that fold is what gets
     * appended at the end.
     */
    public static final CombinedContext mergeContexts(CombinedContext combinedContext, CombinedContext combinedContext2, boolean z) {
        Boolean bool = Boolean.FALSE;
        Boolean bool2 = (Boolean) combinedContext.fold(bool, new FoldOperation(2));
        boolean booleanValue = bool2.booleanValue();
        boolean booleanValue2 = ((Boolean) combinedContext2.fold(bool, new FoldOperation(2))).booleanValue();
        if (booleanValue || booleanValue2) {
            ListenerHolder listenerHolder = new ListenerHolder(0);
            listenerHolder.value = combinedContext2;
            ContextCombiner contextCombiner = new ContextCombiner(listenerHolder, z);
            EmptyContext emptyContext = EmptyContext.INSTANCE;
            CombinedContext combinedContext3 = (CombinedContext) combinedContext.fold(emptyContext, contextCombiner);
            // This refold runs after the combiner, so it sees the holder's value as the combiner
            // left it.
            if (booleanValue2) {
                listenerHolder.value = (CombinedContext) ((CombinedContext) listenerHolder.value).fold(emptyContext, new FoldOperation(3));
            }
            return combinedContext3.plus((CombinedContext) listenerHolder.value);
        }
        return combinedContext.plus(combinedContext2);
    }

    public static final CombinedContext newCoroutineContext(CoroutineScope coroutineScope, CombinedContext combinedContext) {
        CombinedContext mergeContexts = mergeContexts(coroutineScope.getCoroutineContext(), combinedContext, true);
        DispatcherHolder dispatcherHolder = DispatcherDefaults.DEFAULT;
        return (mergeContexts != dispatcherHolder && mergeContexts.get(FileOpenResult.KEY) == null) ? mergeContexts.plus(dispatcherHolder) : mergeContexts;
    }

    public static final ThreadContextHolder notifyCaller(Continuation continuation, CombinedContext context, Object obj) {
        if ((continuation instanceof CoroutineFrame) && context.get(ThreadContextKey.INSTANCE) != null) {
            CoroutineFrame coroutineFrame = (CoroutineFrame) continuation;
            ThreadContextHolder threadContextHolder = null;
            while (true) {
                boolean z = coroutineFrame instanceof RootFrame;
                if (z) {
                    break;
                }
                // The frame passed in is never tested itself: the search starts from its caller
                // and stops at a RootFrame, a null caller or the first ThreadContextHolder.
                coroutineFrame = coroutineFrame.getCallerFrame();
                if (coroutineFrame == null) {
                    break;
                }
                if (coroutineFrame instanceof ThreadContextHolder) {
                    threadContextHolder = (ThreadContextHolder) coroutineFrame;
                    break;
                }
            }
            if (threadContextHolder != null) {
                threadContextHolder.updateThreadContext(context, obj);
            }
            return threadContextHolder;
        }
        return null;
    }
}
