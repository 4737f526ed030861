/*
 * Continuation for a suspending process call on SuspendProcessor. It stores the resume value,
 * marks its label and re-enters process with itself to continue.
 */
package unnamed;

public final class ProcessContinuation extends BaseContinuation {
    public Object result;
    public final SuspendProcessor flow;
    public int label;

    public ProcessContinuation(SuspendProcessor processor, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.flow = processor;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.process(null, this);
    }
}
