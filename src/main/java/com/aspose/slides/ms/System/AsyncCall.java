/*
 * Wraps an asynchronous call: the base result keeps the invoker, callback and state, and
 * beginInvoke starts the stored delegate with the stored Source callback.
 */
package com.aspose.slides.ms.System;

import com.aspose.slides.internal.async.AsyncResult;

class AsyncCall extends AsyncResult {
    final AsyncDelegate asyncDelegate;
    final Source callback3;

    AsyncCall(AsyncDelegate asyncDelegate, Delegate2 invoker, AsyncDelegate callback2, Object state, Source callback3) {
        super(invoker, callback2, state);
        this.asyncDelegate = asyncDelegate;
        this.callback3 = callback3;
    }


    @Override
    public void beginInvoke() {
        asyncDelegate.invokeAsync(callback3);
    }
}
