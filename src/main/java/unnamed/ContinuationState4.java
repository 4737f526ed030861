/*
 * Carries ItemProcessor.process state across suspension points. invokeSuspend stores the resumed
 * value and re-enters process with this object as the continuation.
 */
package unnamed;

public final class ContinuationState4 extends BaseContinuation {
    public ItemProcessor processor;
    public ProcessorState state;
    public boolean handled;
    public Object result;
    public int label;
    public final ItemProcessor owner;

    public ContinuationState4(ItemProcessor owner, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
