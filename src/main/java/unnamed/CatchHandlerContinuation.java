/*
 * Resumes a suspended catch-handler call: it stores the resumed value, sets the sign bit of label,
 * and calls FlowCatchKt.invokeCatchHandler again with this continuation.
 */
package unnamed;

public final class CatchHandlerContinuation extends BaseContinuation {
    public Throwable exception;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FlowCatchKt.invokeCatchHandler(null, null, null, this);
    }

    public CatchHandlerContinuation(Continuation continuation) {
        super(continuation);
    }
}
