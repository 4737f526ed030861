/*
 * Predicate given to ThreadPool.futures.removeAll by PendingTaskReaper. invoke casts each element
 * to a Future and answers true once it is done, so finished tasks are dropped.
 */
package com.aspose.slides.internal.threading;

import com.aspose.slides.ms.System.Predicate;

import java.util.concurrent.Future;

class FutureDonePredicate extends Predicate {
    FutureDonePredicate(PendingTaskReaper paramPendingTaskReaper) {
        this.paramPendingTaskReaper = paramPendingTaskReaper;
    }

    public boolean isFutureDone(Future<?> f) {
        return f.isDone();
    }

    @Override
    public boolean invoke(Object obj) {
        return this.isFutureDone((Future<?>) obj);
    }

    final PendingTaskReaper paramPendingTaskReaper;
}
