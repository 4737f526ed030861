/*
 * Callback for PeriodicTimer, which calls execute with its state each time it fires.
 */
package com.aspose.slides.internal.threading;

import com.aspose.slides.ms.System.Delegate;

public abstract class TimerAction extends Delegate {
    public abstract void execute(Object state);
}
