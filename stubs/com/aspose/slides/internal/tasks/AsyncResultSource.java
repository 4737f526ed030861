package com.aspose.slides.internal.tasks;

import com.aspose.slides.internal.async.AsyncResult;
import com.aspose.slides.internal.threading.ResetEvent;
import com.aspose.slides.internal.threading.WaitHandle;
import com.aspose.slides.ms.System.AsyncDelegate;
import com.aspose.slides.ms.System.Source;

/** Stand-in for the library's completion source of an asynchronous call (not in the tree): written from its callers under com/aspose. */
public final class AsyncResultSource implements Source {
    private final AsyncResult<?> result;
    private final ResetEvent done = new ResetEvent(false, 1);
    private volatile boolean complete;

    public AsyncResultSource(AsyncResult<?> result) {
        this.result = result;
    }

    @Override
    public Object getValue() {
        return result.getState();
    }

    @Override
    public boolean isComplete() {
        return complete;
    }

    @Override
    public WaitHandle getResult() {
        return done;
    }

    /** Marks the call complete, releases its waiters and runs its completion callback. */
    public void complete() {
        complete = true;
        done.set();
        AsyncDelegate callback = result.getCallback();
        if (callback != null)
            callback.invokeAsync(this);
    }
}
