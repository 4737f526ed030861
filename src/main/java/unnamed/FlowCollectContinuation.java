/*
 * Continuation used to resume CollectingFlow.collect. When resumed, it stores the resumed value,
 * sets the sign bit of label and calls collect again, passing itself and a null collector.
 */
package unnamed;

public final class FlowCollectContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public CollectingFlow savedFlow;
    public ValueCollector savedCollector;
    public final CollectingFlow flow;

    public FlowCollectContinuation(CollectingFlow flow, CoroutineContinuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
