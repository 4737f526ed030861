package com.aspose.slides.internal.threading;

import com.aspose.slides.ms.System.Delegate;

/**
 * Action queued on the {@link ThreadPool}.
 */
public abstract class WorkItem extends Delegate {
    /**
     * Receives the state given to ThreadPool.queue, or null for the one-argument form.
     */
    public abstract void execute(Object obj);
}
