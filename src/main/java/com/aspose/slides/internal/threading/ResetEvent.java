/*
 * Event handle built on WaitHandle. set raises the signaled flag, wakes threads blocked in waitOne
 * and counts down the latch; reset only clears the flag.
 */
package com.aspose.slides.internal.threading;

public class ResetEvent extends WaitHandle {

    /** A manually reset event: a wait leaves it signaled. */
    public ResetEvent(boolean initialState) {
        this(initialState, 1);
    }

    /**
     * mode is stored as waiters. With 0, a successful waitOne resets the flag and installs a fresh
     * latch, so the event resets itself.
     */
    public ResetEvent(boolean initialState, int mode) {
        super.signaled = initialState;
        super.waiters = mode;
    }

    public boolean reset() {
        synchronized (super.lock) {
            super.signaled = false;
        }

        return true;
    }

    public boolean set() {
        synchronized (super.lock) {
            super.signaled = true;
            super.lock.notifyAll();
            getLatch().countDown();
            return true;
        }
    }
}
