/*
 * Job that builds its coroutine from the block in the constructor and starts it only when
 * onLazyStart runs.
 */
package unnamed;

public final class CoroutineJob extends ResultBuilder {
    public final ResumeTarget coroutine;

    public CoroutineJob(JobContext parentContext, SuspendBlock block) {
        super(parentContext, false);
        this.coroutine = ((CreatableBlock) block).create(this, this);
    }

    @Override
    public final void onLazyStart() {
        try {
            DispatchUtils.resumeCancellable(ContinuationIntercepter.intercepted(this.coroutine), UnitValue.INSTANCE);
        } catch (Throwable t) {
            // A failure while starting is first recorded on this job as a FailureResult, then
            // rethrown.
            resumeWith(new FailureResult(t));
            throw t;
        }
    }
}
