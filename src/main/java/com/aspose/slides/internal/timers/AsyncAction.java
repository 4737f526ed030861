/*
 * Timer handler type whose invoke subclasses implement. beginInvoke wraps a call, with its sender
 * and context, in an InvokeAction run by AsyncInvoker, and endInvoke hands the returned Source to
 * AsyncInvoker.rethrowIfFailed.
 */
package com.aspose.slides.internal.timers;

import com.aspose.slides.internal.async.AsyncInvoker;
import com.aspose.slides.ms.System.AsyncDelegate;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Source;

public abstract class AsyncAction extends Delegate {
    public abstract void invoke(Object sender, ThreadContext p);

    public final Source beginInvoke(Object sender, ThreadContext context, AsyncDelegate callback, Object state) {
        return AsyncInvoker.invokeAsync(new InvokeAction(this, this, callback, state, sender, context));
    }

    public final void endInvoke(Source ar) {
        AsyncInvoker.rethrowIfFailed(this, ar);
    }
}
