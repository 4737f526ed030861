/*
 * Async result for one AsyncAction call. It keeps the sender and ThreadContext, and beginInvoke
 * runs the owner's invoke with them; the base class receives the delegate, callback and state.
 */
package com.aspose.slides.internal.timers;

import com.aspose.slides.internal.async.AsyncResult;
import com.aspose.slides.ms.System.AsyncDelegate;
import com.aspose.slides.ms.System.Delegate2;

class InvokeAction extends AsyncResult {

    InvokeAction(AsyncAction owner, Delegate2 targetDelegate, AsyncDelegate asyncCallback, Object asyncState, Object tag, ThreadContext context) {
        super(targetDelegate, asyncCallback, asyncState);
        this.owner = owner;
        this.tag = tag;
        this.context = context;
    }

    private final AsyncAction owner;
    private final Object tag;
    private final ThreadContext context;


    @Override
    public void beginInvoke() {
        owner.invoke(tag, context);
    }
}
