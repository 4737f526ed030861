/*
 * Adapts a plain Executor to the coroutine dispatcher and delay interfaces. dispatch runs tasks on
 * the executor. Delayed work uses the executor only when it is a ScheduledExecutorService;
 * otherwise, or when scheduling is rejected, it falls back to MainDispatcherHolder.DEFAULT. A
 * rejection cancels the job found in the coroutine context, with the rejection as the cause. close
 * shuts the executor down only when it is an ExecutorService, and equality and hashing follow the
 * identity of the wrapped executor.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher extends CloseableResource implements DelayScheduler {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor2) {
        this.executor = executor2;
        // With this policy, a cancelled delayed task leaves the executor's queue at once rather
        // than waiting there until its delay runs out.
        if (executor2 instanceof ScheduledThreadPoolExecutor) {
            ((ScheduledThreadPoolExecutor) executor2).setRemoveOnCancelPolicy(true);
        }
    }

    @Override
    public final void close() {
        Executor executor2 = this.executor;
        // Executors that are not an ExecutorService have no lifecycle to end, so close does
        // nothing for them.
        if (!(executor2 instanceof ExecutorService)) {
            executor2 = null;
        }
        ExecutorService executorService = (ExecutorService) executor2;
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Two dispatchers are equal only when they wrap the very same executor object, which
        // matches the identity hash below.
        return (obj instanceof ExecutorDispatcher) && ((ExecutorDispatcher) obj).executor == this.executor;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }

    @Override
    public final void dispatch(CoroutineContextHolder coroutineContextHolder, Runnable runnable) {
        try {
            this.executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            // The job is cancelled with the rejection kept as its cause. The task then goes to
            // IoScheduler, so it still runs instead of being lost.
            CancellationException cancellationException = new CancellationException("The task was rejected");
            cancellationException.initCause(e);
            ConstraintsState job = (ConstraintsState) coroutineContextHolder.get(CompatHelper.JOB_KEY);
            if (job != null) {
                job.cancel(cancellationException);
            }
            SchedulerDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
            IoScheduler.INSTANCE.dispatch(coroutineContextHolder, runnable);
        }
    }

    @Override
    public final TimeoutHandle scheduleTask(long j, Runnable runnable, CoroutineContextHolder coroutineContextHolder) {
        TimeoutHandle timeoutHandle;
        Executor executor2 = this.executor;
        ScheduledFuture<?> scheduledFuture = null;
        if (!(executor2 instanceof ScheduledExecutorService)) {
            executor2 = null;
        }
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) executor2;
        if (scheduledExecutorService != null) {
            try {
                scheduledFuture = scheduledExecutorService.schedule(runnable, j, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                ConstraintsState job = (ConstraintsState) coroutineContextHolder.get(CompatHelper.JOB_KEY);
                if (job != null) {
                    job.cancel(cancellationException);
                }
            }
        }
        if (scheduledFuture != null) {
            timeoutHandle = new FutureHandle(scheduledFuture);
        } else {
            timeoutHandle = MainDispatcherHolder.DEFAULT.scheduleTask(j, runnable, coroutineContextHolder);
        }
        return timeoutHandle;
    }

    @Override
    public final void scheduleResume(long j, PendingContinuation continuation) {
        Executor executor2 = this.executor;
        ScheduledFuture<?> scheduledFuture = null;
        if (!(executor2 instanceof ScheduledExecutorService)) {
            executor2 = null;
        }
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) executor2;
        if (scheduledExecutorService != null) {
            DelayedRecreate recreateRunnable = new DelayedRecreate(9, this, continuation);
            CoroutineContextHolder coroutineContextHolder = continuation.context;
            try {
                scheduledFuture = scheduledExecutorService.schedule(recreateRunnable, j, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                ConstraintsState job = (ConstraintsState) coroutineContextHolder.get(CompatHelper.JOB_KEY);
                if (job != null) {
                    job.cancel(cancellationException);
                }
            }
        }
        if (scheduledFuture != null) {
            // The future is handed to the continuation's cancellation hook through a
            // FutureDisposer, and no fallback is used.
            continuation.invokeOnCancellation(new FutureDisposer(0, scheduledFuture));
            return;
        }
        // Reached when the executor is not a ScheduledExecutorService or refused the task. The
        // default dispatcher then handles the delayed resume.
        MainDispatcherHolder.DEFAULT.scheduleResume(j, continuation);
    }
}
