/*
 * Adapts TimerAction to Timer2 by forwarding each execution's state, the owning Timer2, to
 * onTimerTick.
 */
package com.aspose.slides.internal.timers;

import com.aspose.slides.internal.threading.TimerAction;

class TimerCallback extends TimerAction {
    TimerCallback(Timer2 owner) {
        timer = owner;
    }

    private final Timer2 timer;

    @Override
    public void execute(Object state) {
        Timer2.onTimerTick(state);
    }
}
