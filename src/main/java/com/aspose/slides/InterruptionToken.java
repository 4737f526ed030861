/*
 * Answers cancellation checks by delegating to an optional source. A token without a source, like
 * the shared one from getNone, never reports a request. throwIfInterruptionRequested turns a
 * reported request into an OperationCanceledException.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.OperationCanceledException;

public class InterruptionToken implements IInterruptionToken
{
    private static final InterruptionToken none = new InterruptionToken(null);

    private final InterruptionTokenSource source;

    InterruptionToken(InterruptionTokenSource source)
    {
        this.source = source;
    }

    private void throwOperationCanceled()
    {
        throw new OperationCanceledException();
    }

    public static InterruptionToken getNone()
    {
        return none;
    }

    @Override
    public final boolean isInterruptionRequested()
    {
        // A null source short-circuits to false, so the none token never interrupts.
        return source != null && source.isInterruptionRequested();
    }

    @Override
    public final void throwIfInterruptionRequested()
    {
        if (isInterruptionRequested()) {
            throwOperationCanceled();
        }
    }
}
