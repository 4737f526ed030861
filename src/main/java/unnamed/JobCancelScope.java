package unnamed;

// Coroutine scope that cancels the job of its context when closed.
public final class JobCancelScope implements AutoCloseable, CoroutineScope {
    public final CoroutineContext coroutineContext;

    public JobCancelScope(CoroutineContext coroutineContext) {
        coroutineContext.getClass();
        this.coroutineContext = coroutineContext;
    }

    // Cancels the job in this scope's context, if there is one.
    @Override
    public final void close() {
        Job job = (Job) coroutineContext.get(CompatHelper.TYPE_3);
        if (job != null) {
            job.e(null);
        }
    }

    @Override
    public final CoroutineContext r() {
        return coroutineContext;
    }
}
