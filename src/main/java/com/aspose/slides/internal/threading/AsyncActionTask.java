/*
 * AsyncResult created by AsyncAction.beginInvoke. Its beginInvoke runs the wrapped action's
 * invoke, while the delegate, callback and state go to the AsyncResult base.
 */
package com.aspose.slides.internal.threading;

import com.aspose.slides.internal.async.AsyncResult;
import com.aspose.slides.ms.System.AsyncDelegate;
import com.aspose.slides.ms.System.DelegateBase;

class AsyncActionTask extends AsyncResult {
    AsyncActionTask(AsyncAction action, DelegateBase delegate, AsyncDelegate callback, Object state) {
        super(delegate, callback, state);
        this.action = action;
    }

    @Override
    public void beginInvoke() {
        this.action.invoke();
    }

    final AsyncAction action;
}
