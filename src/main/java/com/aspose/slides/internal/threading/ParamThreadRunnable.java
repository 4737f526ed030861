/*
 * Thread body for parameterized ManagedThreads. It reads owner.data when run, so it sees the value
 * stored by ManagedThread.start just before the thread starts.
 */
package com.aspose.slides.internal.threading;

class ParamThreadRunnable implements Runnable {

    ParamThreadRunnable(ManagedThread managedthread, ParamAsyncAction paramasyncaction) {
        owner = managedthread;
        argument = paramasyncaction;
    }

    @Override
    public void run() {
        argument.invoke(owner.data);
    }

    final ManagedThread owner;

    final ParamAsyncAction argument;
}
