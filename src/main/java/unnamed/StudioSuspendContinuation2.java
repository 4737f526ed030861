/*
 * Holds saved state for StudioState.resume between suspensions. invokeSuspend stores the result in
 * localData, sets the sign bit of stateBits, and re-enters owner.resume with this object.
 */
package unnamed;

public final class StudioSuspendContinuation2 extends BaseContinuation {
    public Object savedValue;
    public Object savedLocal;
    public FileDataWriter savedFlow;
    public StudioState currentState;
    public Object localData;
    public int stateBits;

    public final StudioState owner;

    public StudioSuspendContinuation2(StudioState owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.localData = result;
        this.stateBits |= Integer.MIN_VALUE;
        return owner.resume(null, this);
    }
}
