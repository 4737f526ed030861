package com.aspose.slides.internal.async;

import com.aspose.slides.ms.System.AsyncDelegate;
import com.aspose.slides.ms.System.Delegate2;

/** Stand-in for the library's asynchronous call whose body the caller supplies (not in the tree): written from OdpHelpers, its caller, which subclasses it and hands it to AsyncInvoker. */
public abstract class AsyncContinuation extends AsyncResult {
    public AsyncContinuation(Delegate2 delegate, AsyncDelegate callback, Object state) {
        super(delegate, callback, state);
    }
}
