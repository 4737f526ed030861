/*
 * Resumes StudioRunner.runSuspend: invokeSuspend stores the resumed value in result, sets the sign
 * bit of label, and calls runSuspend again with null arguments and this frame.
 */
package unnamed;

public final class StudioSuspendContinuation extends BaseContinuation {
    public final StudioRunner owner;
    public String key;
    public LoadStrategy source;
    public Object result;
    public int label;

    public StudioSuspendContinuation(StudioRunner studioRunner, Continuation continuation) {
        super(continuation);
        this.owner = studioRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StudioRunner.runSuspend(this.owner, null, null, this);
    }
}
