package com.aspose.slides.internal.threading;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Identifier;

import java.util.concurrent.CountDownLatch;

/**
 * Base class for handles that threads can wait on until they are signaled.
 *
 * @see {@link ResetEvent} for more info about this class.
 */
public abstract class WaitHandle implements IDisposable {
    /*
     * Static constants
     */
    protected static final Identifier INFINITE_TIMEOUT = new Identifier(-1L);

    /*
     * Protected members
     */
    protected final Object lock = new Object();/* Synchronization lock */
    protected boolean signaled = false;/* Indicate whether the object is signaled */
    /**
     * ResetEvent fills this from its mode argument.
     */
    protected int waiters = 0;/* Amount of waiter to block on */
    private CountDownLatch latch = null;/* Latch that counts us down */
    private boolean disposed = false;

    /**
     * Runs while waitOne already holds the reentrant lock. With waiters at 0, a completed wait
     * consumes the signal and installs a fresh latch, so the handle resets itself. Other waiters
     * values leave it signaled.
     */
    private void resetLatchIfIdle() {
        synchronized (lock) {
            /* Only reset if we are signaled and nobody is waiting */
            if (this.waiters == 0 && this.signaled) {
                /* Reset the flag */
                this.signaled = false;

                /* Initialize underlying latch */
                setLatch(new CountDownLatch(1));
            }
        }
    }

    /**
     * Set the latch to be used.
     *
     * @param latch the latch to use
     */
    void setLatch(CountDownLatch latch) {
        this.latch = latch;
    }

    /**
     * Blocks the current thread until this handle receives a signal, using a 32-bit signed integer to measure the time interval.
     *
     * @param millisecondsTimeout A {@code Int32} that represents the number of milliseconds to wait, or -1 to wait indefinitely.
     * @param exitContext         not used.
     * @return true if this handle receives a signal; otherwise, false.
     * @throws ThreadInterruptedException       if the current thread is interrupted while waiting.
     * @throws ArgumentOutOfRangeException      if timeout is a negative number other than -1 milliseconds, which represents an infinite time-out.
     */
    /** Waits with no time limit. */
    public boolean waitOne() {
        return waitOne(-1, false);
    }

    public boolean waitOne(int millisecondsTimeout, boolean exitContext) {
        /* Check for invalid timeout */
        if (millisecondsTimeout < -1) {
            throw new ArgumentOutOfRangeException("timeout");
        }

        /* Careful if the mutex is marked as signaled */
        synchronized (this.lock) {
            // An already signaled handle returns at once without waiting.
            if (this.signaled) {
                resetLatchIfIdle();
                return true;
            }

            try {
                /* Wait for the handle to be signaled */
                if (millisecondsTimeout == -1) {
                    // wait releases the lock, so set can take it and notify.
                    while (!this.signaled) this.lock.wait();
                    resetLatchIfIdle();
                    return true;
                } else {
                    /* Timeout value should be at least one millisecond */
                    this.lock.wait(millisecondsTimeout == 0 ? 1 : millisecondsTimeout);
                    // The flag is read after waking, so a timeout with no set returns false.
                    boolean sig = signaled;
                    resetLatchIfIdle();
                    return sig;
                }
            } catch (InterruptedException ie) {
                throw new ThreadInterruptedException(ie.getMessage());
            }
        }
    }

    /**
     * Default constructor.
     */
    protected WaitHandle() {
        /* Latch released when the handle is set */
        this.latch = new CountDownLatch(1);
    }

    /**
     * Marks this handle as disposed.
     */
    @Override
    public void dispose() {
        // Only records the flag; blocked waiters are not released.
        this.disposed = true;
    }

    /**
     * Return the underlying latch.
     *
     * @return the latch
     */
    CountDownLatch getLatch() {
        return this.latch;
    }

    public void close() {
        dispose();
    }

    /**
     * Blocks the current thread indefinitely until this handle is signaled.
     *
     * @return true if this handle receives a signal; otherwise, false.
     */
    public boolean waitIndefinitely() {
        // -1 means no timeout.
        return waitOne(-1, false);
    }
}
