/*
 * Continuation for a suspending emit on ValueCollector. It stores the resume value, marks its
 * label and re-enters emit with itself, so the call continues from the saved state.
 */
package unnamed;

public final class EmitContinuation2 extends BaseContinuation {
    public Object result;
    public final ValueCollector flow;
    public int label;
    public ConstraintsState savedContinuation;
    public ValueCollector flowHolder;
    public Object savedValue;

    public EmitContinuation2(ValueCollector collector, Continuation continuation) {
        super(continuation);
        this.flow = collector;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before re-entering emit, which reads the label this
        // continuation carries.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
