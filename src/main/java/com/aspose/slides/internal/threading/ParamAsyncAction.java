/*
 * Base for actions that take one argument. beginInvoke packs the argument into a ParamAsyncTask
 * for AsyncInvoker, and endInvoke passes the returned Source to AsyncInvoker.rethrowIfFailed.
 */
package com.aspose.slides.internal.threading;

import com.aspose.slides.internal.async.AsyncInvoker;
import com.aspose.slides.ms.System.AsyncDelegate;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.Source;

public abstract class ParamAsyncAction extends DelegateBase {

    public abstract void invoke(Object obj);

    public final Source beginInvoke(Object obj, AsyncDelegate callback, Object state) {
        return AsyncInvoker.invokeAsync(new ParamAsyncTask(this, this, callback, state, obj));
    }

    public final void endInvoke(Source tar) {
        AsyncInvoker.rethrowIfFailed(this, tar);
    }
}
