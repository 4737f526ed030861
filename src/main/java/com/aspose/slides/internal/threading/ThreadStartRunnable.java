/*
 * Thread body for parameterless ManagedThreads: run calls the wrapped action's invoke on the new
 * thread.
 */
package com.aspose.slides.internal.threading;

class ThreadStartRunnable implements Runnable {
    ThreadStartRunnable(ManagedThread owner, AsyncAction action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void run() {
        this.action.invoke();
    }

    final ManagedThread owner;

    final AsyncAction action;
}
