package com.aspose.slides.internal.threading;

import com.aspose.slides.Collections.Generic.List;

import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs work items on a shared fixed-size thread pool.
 */
public class ThreadPool {

    /**
     * Used as both core and maximum size with an unbounded queue. Up to 500 threads are created,
     * and further work waits in the queue.
     */
    private static int maxPoolSize = 500;

    private static int defaultTimeout = 1000;

    /* Provides access to underlying {@link ThreadPoolExecutor} */
    static ThreadPoolExecutor executor = null;

    /* Provides access to "pending" {@link Future} objects */
    static List<Future<?>> futures = new List<Future<?>>();

    /* Provides an access to the state of {@link PendingTaskReaper} */
    static AtomicBoolean running = new AtomicBoolean(false);

    /* Provides lock support when dealing with "pending" tasks */
    final static Object lock = new Object();

    /**
     * Passed only to corePoolController; the executor size comes from maxPoolSize.
     */
    private static int corePoolSize = 2;

    private static int initialPoolSize = 2;

    private static ManagedThreadPoolThreadsController corePoolController = new ManagedThreadPoolThreadsController(
            corePoolSize);

    /**
     * Sets the core pool size kept by the pool controller. The executor that runs queued work items is not
     * affected by this value.
     *
     * @param corePoolSize    is the new size to set.
     * @param processorsCount is not used.
     * @return this method always returns <code>true</code>
     */
    public static boolean setCorePoolSize(int corePoolSize, int processorsCount) {
        /* Update core pool size */
        ThreadPool.corePoolSize = corePoolSize;
        ThreadPool.corePoolController.setCorePoolSize(corePoolSize);
        return true;
    }

    /**
     * Executes a {@link WorkItem} using the underlying executor. Note that, this method does not
     * ensure that the given {@link WorkItem} will be executed immediately.
     *
     * @param workItem is the action that should be executed.
     * @return this method always returns <code>true</code>
     */
    public static boolean queue(WorkItem workItem) {
        return ThreadPool.queue(workItem, null);
    }

    /**
     * Executes a {@link WorkItem} using the underlying executor. Note that, this method does not
     * ensure that the given {@link WorkItem} will be executed immediately.
     *
     * @param workItem is the action that should be executed.
     * @param state    is the argument to be passed to the action.
     * @return this method always returns <code>true</code>
     */
    public static boolean queue(WorkItem workItem, Object state) {
        // Submit and record the future under the reaper's lock. The reaper cannot then see an
        // empty list and shut down an executor that just received work.
        synchronized (lock) {
            /* Submit the worker task */
            Future<?> future = getExecutor().submit(new WorkItemRunnable(workItem, state));

            /* Add the future */
            futures.add(future);
        }

        /* Start pending task reaper */
        startReaper();
        return true;
    }

    /**
     * Call only while holding lock. Creates the executor lazily, including again after the reaper
     * discarded it.
     */
    private static ThreadPoolExecutor getExecutor() {
        if (executor == null) {
            // Keep-alive 0 with core equal to maximum means pool threads never time out.
            executor = new ThreadPoolExecutor(maxPoolSize, maxPoolSize, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
        }
        return executor;
    }

    /* Starts the task reaper */
    private static void startReaper() {
        // Only one reaper runs at a time; it clears running when it exits.
        if (!running.get()) {
            running.set(true);
            ManagedThread thread = new ManagedThread(new PendingTaskReaper());
            thread.startThread();
        }
    }
}
