/*
 * Resumption frame for StoreFlowAdapter.emit: invokeSuspend saves the resumed value in result,
 * sets label's sign bit to mark a resumed call, and re-enters emit with itself.
 */
package unnamed;

/**
 * Kotlin-style Continuation for Flow Emission.
 */
public final class EmitContinuation extends BaseContinuation {

    public int label;
    public Object result;
    public final StoreFlowAdapter flowCollector;

    public EmitContinuation(StoreFlowAdapter collector, Continuation completion) {
        this.flowCollector = collector;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flowCollector.emit(null, this);
    }

}
