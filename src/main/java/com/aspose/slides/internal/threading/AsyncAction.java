/*
 * Base for parameterless actions that can run asynchronously. beginInvoke wraps this action in an
 * AsyncActionTask and hands it to AsyncInvoker, and endInvoke passes the returned Source to
 * AsyncInvoker.rethrowIfFailed.
 */
package com.aspose.slides.internal.threading;

import com.aspose.slides.internal.async.AsyncInvoker;
import com.aspose.slides.ms.System.AsyncDelegate;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.Source;

public abstract class AsyncAction extends DelegateBase {

    public abstract void invoke();

    public final Source beginInvoke(AsyncDelegate callback, Object state) {
        return AsyncInvoker.invokeAsync(new AsyncActionTask(this, this, callback, state));
    }

    public final void endInvoke(Source tar) {
        AsyncInvoker.rethrowIfFailed(this, tar);
    }
}
