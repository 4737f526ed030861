/*
 * Continuation for a suspended BufferedEmitter.emit: on resume it stores the result and calls emit
 * again with itself.
 */
package unnamed;

public final class EmitContinuation3 extends Continuation2 {
    public Object result;
    public final BufferedEmitter owner;
    public int resultState;

    public EmitContinuation3(BufferedEmitter bufferedchannel, Continuation continuation) {
        super(continuation);
        owner = bufferedchannel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the high bit tells emit that this is a resumed call, not a fresh one.
        resultState |= 0x80000000;
        return owner.emit(null, this);
    }
}
