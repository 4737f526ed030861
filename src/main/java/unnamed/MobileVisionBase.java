/*
 * Base for detectors that share a reference-counted ModelTask. Construction increments the task's
 * count and asks it to run the model loader on the given executor under a cancellation token,
 * sending any failure to a shared listener. close, which also runs on lifecycle ON_DESTROY, acts
 * only once: it cancels the token and submits a further task to the model task's queue on the same
 * executor.
 */
package unnamed;

import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MobileVisionBase implements Closeable, DestroyObserver {
    public static final VariantHolder LOGGER = new VariantHolder("MobileVisionBase");
    public final TokenSource resources;
    public final Executor executor;
    /**
     * getAndSet lets only the first close call get past the check.
     */
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final ModelTask taskRunner;

    public MobileVisionBase(ModelTask modelTask, Executor executor) {
        this.taskRunner = modelTask;
        TokenSource tokenSource = new TokenSource(11);
        this.resources = tokenSource;
        this.executor = executor;
        modelTask.refCount.incrementAndGet();
        // The token ties the load to this instance, so the cancel in close can stop a load that is
        // still pending.
        modelTask.runWhenLoaded(executor, ModelLoader.INSTANCE, (Dispatcher) tokenSource.token).addOnFailureListener(MultiPhotoPdfRenderer.FAILURE_LISTENER);
    }

    @Override
    @OnLifecycleEvent(LifecycleEvent.ON_DESTROY)
    public synchronized void close() {
        if (closed.getAndSet(true)) {
            return; // already closed
        }
        resources.cancel();
        ModelTask modelTask = this.taskRunner;
        Executor executor = this.executor;
        // Requires that the constructor's increment is still counted; a count of 0 fails the state
        // check.
        Checks.checkState(modelTask.refCount.get() > 0 ? true : false);
        modelTask.taskQueue.submit(new DelayedRecreate(29, modelTask, new CompletionSource()), executor);
    }
}
