package com.aspose.slides.ms.System;

/**
 * Base class for delegates that can be started asynchronously.
*/
public abstract   class AsyncDelegate extends Delegate
{
    /**
     * Starts the asynchronous execution of this delegate.
     * 
     * @param callback Asynchronous callback handed to {@link #invokeAsync(Source)}
     * @param callback2 Delegate handed to the asynchronous call
     * @param state State object handed to the asynchronous call
     * @return Asynchronous context returned by the invoker.
    */
    public final Source beginInvokeAsync(Source callback, AsyncDelegate callback2, Object state)
    {
        // This delegate is passed both as the target whose invokeAsync runs and as the invoker.
        // The callback reaches invokeAsync only through the call's beginInvoke.
        return com.aspose.slides.internal.async.AsyncInvoker.invokeAsync(new AsyncCall(this, this, callback2, state, callback));
    }
    
    /**
     * Runs the delegate for an asynchronous call.
     * 
     * @param callback Asynchronous callback
    */
    public abstract void invokeAsync(Source callback);
}
