/*
 * Wraps the ParamAsyncAction given to ManagedThread and forwards each invoke, with its data
 * argument, to that action.
 */
package com.aspose.slides.internal.threading;

class ParamStartAdapter extends ParamAsyncAction {
    ParamStartAdapter(ManagedThread owner, ParamAsyncAction action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void invoke(Object data) {
        this.action.invoke(data);
    }

    final ManagedThread owner;

    final ParamAsyncAction action;
}
