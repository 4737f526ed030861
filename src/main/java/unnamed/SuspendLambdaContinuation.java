/*
 * Continuation whose invokeSuspend rethrows a failed Result and otherwise returns the incoming
 * value unchanged.
 */
package unnamed;

public final class SuspendLambdaContinuation extends BaseContinuation {
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }

    public SuspendLambdaContinuation(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }
}
