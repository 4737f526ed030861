package com.aspose.slides.internal.fileio;

import com.aspose.slides.internal.async.AsyncResult;
import com.aspose.slides.ms.System.AsyncDelegate;
import com.aspose.slides.ms.System.Delegate2;

/** Stand-in for the library's asynchronous stream read call (not in the tree): runs the task's read and keeps the count as its result. */
class AsyncReadCall extends AsyncResult {
    private final Stream.ReadAsyncResult task;
    private final byte[] buffer;
    private final int offset;
    private final int count;

    AsyncReadCall(Stream.ReadAsyncResult task, Delegate2 invoker, AsyncDelegate callback, Object state, byte[] buffer, int offset, int count) {
        super(invoker, callback, state);
        this.task = task;
        this.buffer = buffer;
        this.offset = offset;
        this.count = count;
    }

    @Override
    protected void beginInvoke() {
        task.pushResult(task.readBytes(buffer, offset, count));
    }
}
