/*
 * Resumable state object for FlowChannelSupport.emitAll, holding the fields that call keeps
 * between resumptions and re-entering emitAll with itself when resumed.
 */
package unnamed;

public final class ContinuationState extends ContinuationImplBase {
    public ChannelSource state;
    public ValueCollector flowCollector;
    public ValueIterator sharedFlow;
    public boolean started;
    public Object result;
    public int coroutineLabel;

    public ContinuationState(TaskContinuation continuation) {
        super(continuation);
    }

    /**
     * Stores the resumed value and sets the sign bit of coroutineLabel while keeping its lower
     * bits, then passes this object back to emitAll.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        coroutineLabel |= Integer.MIN_VALUE;
        return FlowChannelSupport.emitAll(null, null, false, this);
    }
}
