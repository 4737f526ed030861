/*
 * Wraps a java.lang.Thread with a culture, a one-time name and an int status word held in
 * threadState. A public constructor wraps the caller's action in ThreadStartAdapter or
 * ParamStartAdapter and builds the Java thread at once with the matching Runnable. startThread or
 * start(Object) then launches it, and start stores data first so ParamThreadRunnable reads it.
 * current() lazily wraps the calling thread and caches it in a ThreadLocal. abort, sleep, join and
 * interrupt update threadState bits that getState reports.
 */
package com.aspose.slides.internal.threading;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.finalization.FinalizableObject;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.NativeLocale;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

import java.util.Locale;

/**
 * Managed wrapper around a Java thread.
 */
public final class ManagedThread extends FinalizableObject {

    /**
     * Static incrementing variable to generate thread names.
     */
    private static int threadCounter = 0;

    /**
     * Per thread storage of current managed thread object
     */
    private final static ThreadLocal<ManagedThread> currentThreadLocal = new ThreadLocal<ManagedThread>();
    /**
     * Per thread storage of current data.
     */
    private final static ThreadLocal<Object> currentData = new ThreadLocal<Object>();
    /**
     * Stores current culture for this thread
     */
    private CultureInfo culture;
    /**
     * Stores current culture of specially 'ui' resource for this thread
     */
    private CultureInfo uiCulture;
    /**
     * The state of this thread
     */
    private int state = 2;
    /**
     * Thread name flag
     */
    private boolean nameSet = false;
    /**
     * Current status of this managed thread
     */
    private int threadState = 8;
    /**
     * Lock object to protect thread counter.
     */
    private final Object lockObject = new Object();
    /**
     * Storage for data to be passed to a thread via "start" method
     */
    Object data = null;
    /**
     * If this thread aborted before actual thread was created
     */
    private boolean aborted = false;
    /**
     * Reference to start Runnable class
     */
    private Delegate start;
    /**
     * Java implementation of this thread
     */
    private Thread thread;
    /**
     * Current name of the thread.
     */
    private String name;

    public ManagedThread(AsyncAction start) {
        if (start == null)
            throw new ArgumentNullException("Null ThreadStart");
        // The adapter is itself an AsyncAction, which is how start(Object) later tells that this
        // thread takes no parameter.
        this.start = new ThreadStartAdapter(this, start);
        // The cast holds because ThreadStartAdapter extends AsyncAction; the Java thread exists
        // from here on but runs only after startThread.
        thread = createThread((AsyncAction) this.start);
    }

    public static ManagedThread current() {
        ThreadLocal<ManagedThread> ct = currentThreadLocal;
        ManagedThread ct_val = (ManagedThread) ct.get();
        // The first call on a given thread wraps it through the private constructor; later calls
        // on that thread return the same wrapper.
        if (ct_val == null) {
            ct_val = new ManagedThread(Thread.currentThread());
            ct.set(ct_val);
        }
        return ct_val;
    }

    public void abort() {
        try {
            // The 0x80 bit is set before the access check, so it stays even if checkAccess throws.
            threadState |= 0x80;
            thread.checkAccess();
            // For a live thread: stop it, set the status to 256, then report the abort to the
            // caller by throwing.
            if (thread.isAlive()) {
                if ((threadState & 0x40) == 64)
                    throw new ThreadStateException();
                thread.stop();
                threadState = 256;
                throw new ThreadAbortException();
            } else {
                // The thread is not alive, either not yet started or already ended, so the abort
                // is only recorded: startThread will throw and start(Object) will return without
                // starting.
                aborted = true;
                return;
            }
        } catch (SecurityException ex) {
            // Java's SecurityException is rethrown as the library's own type, keeping the message.
            throw new com.aspose.slides.exceptions.SecurityException(ex.getMessage());
        }
    }

    public ManagedThread(ParamAsyncAction start) {
        if (start == null)
            throw new ArgumentNullException("start");
        this.start = new ParamStartAdapter(this, start);
        // Same scheme as the AsyncAction constructor, but the thread body passes the stored data
        // to the action.
        thread = createThread((ParamAsyncAction) this.start);
    }

    public static void sleep(int timeout) {
        // -1 means no limit; anything below it is rejected.
        if (timeout < -1)
            throw new ArgumentOutOfRangeException("timeout");
        try {
            // Marks the caller's wrapper while it sleeps; the XOR below clears that bit again on a
            // normal return.
            current().threadState |= 0x20;
            // For -1 it sleeps Long.MAX_VALUE milliseconds, in effect without end.
            if (timeout == -1)
                Thread.sleep(0x7fffffffffffffffL);
            else
                Thread.sleep(timeout);
            current().threadState ^= 0x20;
            return;
        } catch (SecurityException ex) {
            throw new com.aspose.slides.exceptions.SecurityException(ex.getMessage());
        } catch (InterruptedException ex) {
            throw new ThreadInterruptedException(ex.getMessage());
        }
    }

    /**
     * Wraps an existing Java thread without an action, for current(). threadState keeps its
     * initial 8, and the name is copied from the thread.
     */
    private ManagedThread(Thread adapter) {
        thread = adapter;
        name = adapter.getName();
    }

    private Thread createThread(AsyncAction s) {
        // The new thread joins the caller's thread group and gets a generated name.
        return new Thread(getThreadGroup2(), new ThreadStartRunnable(this, s), generateName());
    }

    private Thread createThread(ParamAsyncAction s) {
        return new Thread(getThreadGroup2(), new ParamThreadRunnable(this, s), generateName());
    }

    public void setCulture(CultureInfo value) {
        if (value == null)
            throw new ArgumentNullException("value");
        // Neutral cultures are refused before anything changes.
        if (value.isNeutral()) {
            throw new NotSupportedException(
                    "Neutral cultures cannot be used in formatting and parsing and therefore cannot be set as the thread's current culture");
        } else {
            culture = value;
            // Locale.setDefault changes the JVM-wide default, not only this thread's.
            Locale.setDefault(CultureInfo.toLocale(value));
            return;
        }
    }

    public void start(Object data) {
        // Threads built from an AsyncAction hold a ThreadStartAdapter, which is an AsyncAction, so
        // they must use startThread.
        if (start instanceof AsyncAction)
            throw new InvalidOperationException(
                    "The thread was created with a ThreadStart delegate that does not accept a parameter.");
        // Stored before thread.start so that ParamThreadRunnable, which reads owner.data in run,
        // sees it.
        this.data = data;
        try {
            // After abort this returns quietly, unlike startThread, which throws.
            if (!aborted) {
                if (thread.isAlive())
                    throw new ThreadStateException();
                thread.checkAccess();
                // A second start of the same Java thread throws IllegalThreadStateException, which
                // is mapped below to ThreadStateException.
                thread.start();
                threadState = 0;
            }
            return;
        } catch (IllegalThreadStateException ex) {
            throw new ThreadStateException(ex.getMessage());
        }
    }

    public void setName(String value) {
        if (nameSet) {
            throw new InvalidOperationException("This property has already been set and cannot be modified.");
        } else {
            // null leaves the Java thread's name unchanged but still uses up the one allowed set.
            if (value != null)
                thread.setName(value);
            name = value;
            nameSet = true;
            return;
        }
    }

    public boolean join(int timeout) {
        if (timeout < -1)
            throw new ArgumentOutOfRangeException("timeout");
        // Example: -1 becomes 0, which Thread.join treats as waiting forever, and 0 becomes 1, so
        // a zero timeout waits one millisecond instead of forever.
        if (timeout == -1)
            timeout = 0;
        else if (timeout == 0)
            timeout = 1;
        try {
            threadState |= 0x20;
            thread.join(timeout);
        } catch (InterruptedException ex) {
            throw new ThreadInterruptedException();
        }
        // True when the thread ended within the timeout.
        return !thread.isAlive();
    }

    /**
     * Returns the thread group of the calling thread.
     *
     * @return the calling thread's group
     */
    private ThreadGroup getThreadGroup2() {
        return Thread.currentThread().getThreadGroup();
    }

    /**
     * Thread names are auto generated in the form '{thread group}_{counter}'.
     *
     * @return the generated name
     */
    private String generateName() {
        synchronized (lockObject) {
            threadCounter++;
        }
        // Example: the tenth generated name is the thread group's string form followed by _10.
        return StringHelper.format("{0}_{1}", getThreadGroup2(), threadCounter);
    }

    public CultureInfo getCulture() {
        // Cached on first read, so later changes to the current culture are not seen here.
        if (culture == null)
            culture = CultureInfo.getCurrentCulture();
        return culture;
    }

    public long getId() {
        return thread.getId();
    }

    public int getState() {
        // Example: a started thread (status 0) that has ended lacks bit 8 and reports 16. An
        // unstarted one keeps 8 and reports it unless interrupted.
        if (!thread.isAlive()) {
            if (thread.isInterrupted())
                return 16;
            if ((threadState & 8) != 8)
                return 16;
        }
        return threadState;
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
    }

    public void interrupt() {
        try {
            // The status is overwritten with 16, dropping all other bits, before the interrupt is
            // sent.
            threadState = 16;
            thread.interrupt();
        } catch (SecurityException ex) {
            throw new com.aspose.slides.exceptions.SecurityException(ex.getMessage());
        }
    }

    public void joinIndefinitely() {
        try {
            threadState |= 0x20;
            thread.join();
            return;
        } catch (InterruptedException ex) {
            throw new ThreadInterruptedException();
        }
    }

    public void startThread() {
        try {
            // No argument is passed here, so a thread built from a ParamAsyncAction and started
            // this way gets null data.
            if (aborted)
                throw new ThreadStateException("Thread was aborted");
            if (thread.isAlive())
                throw new ThreadStateException();
            thread.checkAccess();
            thread.start();
            threadState = 0;
            return;
        } catch (IllegalThreadStateException ex) {
            throw new ThreadStateException(ex.getMessage());
        }
    }

    public CultureInfo getUICulture() {
        // Recomputed whenever the cached culture's locale no longer matches the current native
        // locale.
        if (uiCulture == null || !TypeHelper.areEqual(CultureInfo.toLocale(uiCulture), NativeLocale.getCurrentLocale()))
            uiCulture = CultureInfo.fromLocale(NativeLocale.getCurrentLocale());
        return uiCulture;
    }
}
