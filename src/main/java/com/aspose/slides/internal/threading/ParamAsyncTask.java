/*
 * AsyncResult created by ParamAsyncAction.beginInvoke that runs the action with the argument
 * captured at construction.
 */
package com.aspose.slides.internal.threading;

import com.aspose.slides.internal.async.AsyncResult;
import com.aspose.slides.ms.System.AsyncDelegate;
import com.aspose.slides.ms.System.DelegateBase;

class ParamAsyncTask extends AsyncResult {
    ParamAsyncTask(ParamAsyncAction action, DelegateBase delegate, AsyncDelegate callback, Object state,
                   Object param) {
        super(delegate, callback, state);
        this.action = action;
        // Stored apart from the callback state passed to super, so the action receives the
        // caller's argument rather than that state.
        this.state2 = param;
    }

    @Override
    public void beginInvoke() {
        this.action.invoke(this.state2);
    }

    final ParamAsyncAction action;

    final Object state2;
}
