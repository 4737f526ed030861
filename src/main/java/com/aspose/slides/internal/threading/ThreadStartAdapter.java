/*
 * Wraps the AsyncAction given to ManagedThread and forwards invoke to it. Being an AsyncAction
 * itself, it marks the thread as parameterless.
 */
package com.aspose.slides.internal.threading;

class ThreadStartAdapter extends AsyncAction {
    ThreadStartAdapter(ManagedThread owner, AsyncAction action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void invoke() {
        this.action.invoke();
    }

    final ManagedThread owner;

    final AsyncAction action;
}
