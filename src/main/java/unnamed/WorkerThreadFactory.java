package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Creates named threads. The prefix depends on useWmPrefix, and a per-factory counter numbers each
 * thread from 1, so names run androidx.work-1, androidx.work-2, and so on.
 */
public final class WorkerThreadFactory implements ThreadFactory {
    /**
     * Atomic, so concurrent newThread calls never receive the same number.
     */
    public final AtomicInteger threadCount;
    public final boolean useWmPrefix;

    public WorkerThreadFactory(boolean useWmPrefix) {
        this.useWmPrefix = useWmPrefix;
        this.threadCount = new AtomicInteger(0);
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        String prefix = this.useWmPrefix ? "WM.task-" : "androidx.work-";
        return new Thread(runnable, ArrayHelper.newBuilder(prefix).append(this.threadCount.incrementAndGet()).toString());
    }
}
