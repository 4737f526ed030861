package com.aspose.slides.internal.threading;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Provides a mechanism for executing an action at specified intervals.
 * <p/>
 * The action runs once after the due time and then, if a period is given, repeatedly at that period.
 */
public final class PeriodicTimer implements IDisposable {
    /**
     * The timer.
     */
    private java.util.Timer timer;

    /**
     * The task. This is always an instance of {@link PeriodicTimer.TimerCallback}.
     */
    private TimerCallback task;

    /**
     * The due time for this timer.
     */
    private long dueTime;

    /**
     * The period for this timer.
     */
    private long period;

    /**
     * Indicate whether this instance has been disposed.
     */
    private boolean disposed;

    /**
     * Private initializer routine.
     *
     * @param callback the delegate to execute
     * @param state    the delegate argument
     * @param due      the due time (in milliseconds)
     * @param interval the period (in milliseconds)
     * @throws ArgumentNullException         if null callback
     * @throws ArgumentOutOfRangeException   if invalid dueTime or period
     */
    private void initialize(TimerAction callback, Object state, long due, long interval) {
        // A null callback is rejected before any timer thread is created.
        if (callback == null) {
            throw new ArgumentNullException("callback");
        }
        // Only Timeout.Infinite or larger values are accepted for either time.
        if (due < (long) Timeout.Infinite) {
            throw new ArgumentOutOfRangeException("dueTime");
        }
        if (interval < (long) Timeout.Infinite) {
            throw new ArgumentOutOfRangeException("period");
        }

        /* Set timer properties */
        this.dueTime = due;
        this.period = interval;

        /* Initialize timer */
        this.timer = new java.util.Timer(true);

        /* Initialize the underlying task */
        this.task = new TimerCallback(callback, state);

        /* Schedule only with a due time; an infinite or zero period runs the task once */
        if (this.dueTime != (long) Timeout.Infinite) {
            // A zero or infinite period means a single run after the due time, because
            // java.util.Timer rejects a non-positive period. An infinite due time schedules
            // nothing.
            if (this.period != (long) Timeout.Infinite && this.period != 0) {
                this.timer.schedule(this.task, this.dueTime, this.period);
            } else {
                this.timer.schedule(this.task, this.dueTime);
            }
        }
    }

    /**
     * Changes the start time and the interval between method invocations for a timer, using <code>int</code> values to
     * measure time intervals.
     *
     * @param dueTime the amount of time to delay before the <code>callback</code> parameter invokes its methods, in milliseconds
     * @param period  the time interval between invocations of the methods referenced by <code>callback</code>, in milliseconds.
     *                Specify zero (0) to disable periodic signaling
     * @return <code>false</code> if the timer has been disposed, otherwise <code>true</code>
     * @throws ArgumentOutOfRangeException if invalid dueTime or period
     */
    public boolean change(int dueTime, int period) {
        return applyChange((long) dueTime, (long) period);
    }

    /**
     * Applies the change of the timer execution.
     *
     * @param due      the due time (in milliseconds)
     * @param interval the period (in milliseconds)
     * @return <code>false</code> if the timer has been disposed, otherwise <code>true</code>
     * @throws ArgumentOutOfRangeException if invalid dueTime or period
     */
    private boolean applyChange(long due, long interval) {
        // An int passed through change never exceeds 4294967294, so for it only the lower-bound
        // checks below can fail.
        if (due > 4294967294L) {
            throw new ArgumentOutOfRangeException("dueTime", "Due time too large");
        }

        /* Check for invalid parameters */
        if (interval > 4294967294L) {
            throw new ArgumentOutOfRangeException("period", "Period too large");
        }

        if (due < (long) Timeout.Infinite) {
            throw new ArgumentOutOfRangeException("dueTime");
        }

        if (interval < (long) Timeout.Infinite) {
            throw new ArgumentOutOfRangeException("period");
        }

        /* The timer has been already disposed */
        if (disposed) {
            // Validation runs first, so bad arguments still throw after dispose. Valid ones just
            // return false.
            return false;
        }

        /* Set timer properties */
        this.dueTime = due;
        this.period = interval;

        /* Cancel the timer */
        this.timer.cancel();
        // A cancelled java.util.Timer cannot take new tasks, and a TimerTask cannot be scheduled
        // twice, so both are replaced below.
        this.task.cancel();

        /* Initialize new timer */
        this.timer = new java.util.Timer(true);

        /* Schedule only with a due time; an infinite or zero period runs the task once */
        if (this.dueTime != (long) Timeout.Infinite) {
            if (this.period != (long) Timeout.Infinite && this.period != 0) {
                // Each schedule gets a new copy. The field keeps the original, cancelled task as
                // the template.
                this.timer.schedule(this.task.copy(), this.dueTime, this.period);
            } else {
                this.timer.schedule(this.task.copy(), this.dueTime);
            }
        }

        return true;
    }

    /**
     * Internal task class responsible for handling the callback.
     */
    class TimerCallback extends TimerTask {
        /**
         * The callback delegate.
         */
        private TimerAction callback;

        /**
         * The state passed to the callback.
         */
        private Object state;

        /**
         * Initialize the task.
         */
        TimerCallback(TimerAction callback, Object state) {
            this.callback = callback;
            this.state = state;
        }

        /**
         * Returns a clone of this object.
         *
         * @return a clone of this object.
         * @throws CloneNotSupportedException
         */
        public Object clone() throws CloneNotSupportedException {
            // Returns a fresh task with the same callback and state, not a field-by-field clone.
            return copy();
        }

        /**
         * Copies share the callback and state objects; only the TimerTask scheduling state is new.
         */
        public TimerCallback copy() {
            return new TimerCallback(this.callback, this.state);
        }

        /**
         * Executes the task.
         */
        @Override
        public void run() {
            // Runs on the timer's daemon thread. An exception thrown here ends that Timer, and
            // later runs of this timer stop.
            callback.execute(state);
        }
    }

    /**
     * Initializes a new instance of the {@code Timer} class using <code>Int32</code> values to
     * measure time intervals.
     *
     * @param callback the delegate to invoke when the timer fires
     * @param state    information to use at each invocation
     * @param dueTime  the amount of time to delay before <code>callback</code>
     *                 is invoked, in milliseconds
     * @param period   the time interval between invocations of <code>callback</code>,
     *                 in milliseconds
     * @throws ArgumentNullException if invalid callback
     * @throws ArgumentOutOfRangeException if invalid dueTime or interval
     */
    public PeriodicTimer(TimerAction callback, Object state, int dueTime, int period) {
        // Defaults stay in place if initialize throws, and no timer is created in that case.
        this.dueTime = (long) Timeout.Infinite;
        this.period = (long) Timeout.Infinite;
        this.disposed = false;

        /* Initialize the structure */
        this.initialize(callback, state, (long) dueTime, (long) period);
    }

    /**
     * Dispose this instance.
     */
    @Override
    public void dispose() {
        // Repeated calls do nothing.
        if (this.disposed) {
            return;
        }

        /* Dispose the instance */
        this.disposed = true;

        /* Destroy elements */
        this.timer.cancel();
        // After dispose, task and timer are null. applyChange returns false before touching them.
        this.task = null;
        this.timer = null;
        this.dueTime = (long) Timeout.Infinite;
        this.period = (long) Timeout.Infinite;
    }
}
