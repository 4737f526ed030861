/*
 * Background loop that polls ThreadPool.futures, drops finished futures, and once none remain
 * shuts the executor down, nulls it and clears the running flag so the next queue call starts
 * afresh.
 */
package com.aspose.slides.internal.threading;

final class PendingTaskReaper extends AsyncAction {
    @Override
    public void invoke() {
        while (ThreadPool.futures.size() > 0) {
            synchronized (ThreadPool.lock) {
                ThreadPool.futures.removeAll(new FutureDonePredicate(this));
                if (ThreadPool.futures.size() == 0) {
                    ThreadPool.executor.shutdown();
                    ThreadPool.executor = null;
                    break;
                }
            }
            // Sleeping outside the lock lets ThreadPool.queue add work in the meantime.
            ManagedThread.sleep(100);
        }
        ThreadPool.running.set(false);
    }
}
