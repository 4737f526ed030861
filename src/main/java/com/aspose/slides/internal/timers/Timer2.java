/*
 * Runs a periodic or one-shot callback. setEnabled creates a PeriodicTimer driving a
 * TimerCallback, which calls onTimerTick with this timer as state; disabling disposes that timer.
 * Each tick invokes tickHandler, which HandlerList sets while tick is built, passing this timer
 * and a ThreadContext with the current UTC time. interval and autoReset decide the due time and
 * period, and lock guards changes to interval and nativeTimer.
 */
package com.aspose.slides.internal.timers;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.runtime.Event;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.threading.PeriodicTimer;
import com.aspose.slides.ms.System.DateTime;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.GC;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

public class Timer2 implements IDisposable {
    public Timer2()
    {
        this(TypeUtil.convertToDouble(100, 9));
    }

    public void start(){
        this.setEnabled(true);
    }

    public void stop(){
        this.setEnabled(false);
    }

    public Timer2(double interval)
    {
        // Only the upper bound is checked here; setInterval rejects zero and negatives.
        if (interval > Integer.MAX_VALUE)
        {
            throw new ArgumentException(StringHelper.concat("Invalid value: ", DoubleUtils.toInvariantString(interval)), "interval");
        }

        // No native timer exists yet, so setInterval only validates and stores the value.
        this.autoReset = true;
        this.setInterval(interval);
    }

    public void setInterval(double interval)
    {
        if (interval <= 0)
        {
            throw new ArgumentException(StringHelper.concat("Invalid value: ", DoubleUtils.toInvariantString(interval)));
        }

        synchronized (lock) {
            this.interval = interval;
            // A running timer is rescheduled at once: the due time is the new interval, and the
            // period is the interval with autoReset or 0 for a single tick.
            if (this.nativeTimer != null) {
                this.nativeTimer.change(TypeUtil.convertToInt(interval, 14),
                        this.autoReset ? TypeUtil.convertToInt(this.interval, 14) : 0);
            }
        }
    }

    protected void stopIf(boolean necessary)
    {
        if (necessary)
        {
            this.stop();
        }
    }

    public void setEnabled(boolean enabled)
    {
        synchronized (lock)
        {
            // Already in the requested state: a running timer is not restarted and a stopped one
            // is not disposed twice.
            if ((this.nativeTimer != null) == enabled)
            {
                return;
            }

            if (enabled)
            {
                // This timer is passed as the state that TimerCallback hands back to onTimerTick.
                TimerCallback callback = new TimerCallback(this);
                this.nativeTimer = new PeriodicTimer(callback, this, TypeUtil.convertToInt(this.interval, 14),
                        this.autoReset ? TypeUtil.convertToInt(this.interval, 14) : 0);
            }
            else
            {
                this.nativeTimer.dispose();
                this.nativeTimer = null;
            }
        }
    }

      static void onTimerTick(Object state)
    {
        Timer2 timer2 = (Timer2) state;
        // A tick that arrives after stop is ignored.
        if (!timer2.isEnabled())
    {
        return;
    }

        AsyncAction actionTimer = timer2.tickHandler;
        // One-shot mode disables before calling the handler, so a handler that calls start creates
        // a new timer that is not undone afterwards.
        if (!timer2.autoReset)
    {
        timer2.setEnabled(false);
    }

        if (actionTimer == null)
    {
        return;
    }

        // Each tick gets a fresh context holding a copy of the current UTC time.
        ThreadContext threadContext = new ThreadContext(DateTime.utcNow().copyValue());
        // Runtime exceptions from handlers are caught and dropped; errors still propagate.
        try {
            actionTimer.invoke(timer2, threadContext);
        }
        catch(RuntimeException e)
    {
    }
    }

    public void setAutoReset(boolean autoReset){
        // Not taken under lock and not applied to a running native timer: the period changes at
        // the next setEnabled(true) or setInterval, while onTimerTick reads the flag on every
        // tick.
        this.autoReset = autoReset;
    }

    public boolean isEnabled(){
        synchronized (lock) {
            return this.nativeTimer != null;
        }
    }

    @Override
    public void dispose() {
        // Stops the timer, then tells GC not to run finalize.
        this.stopIf(true);
        GC.suppressFinalize(this);
    }

    @Override
    protected void finalize() throws Throwable {
        this.stopIf(false);
        super.finalize();
    }

    /**
     * Has no initializer, so the MulticastHandler that HandlerList stores here while tick is
     * constructed is not overwritten.
     */
    AsyncAction tickHandler;
    public final Event<AsyncAction> tick = new HandlerList(this);

    private double interval = 100.0;
    private boolean autoReset = true;
    private PeriodicTimer nativeTimer;
    private final Object lock = new Object();
}
