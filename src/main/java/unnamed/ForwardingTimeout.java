/*
 * A timeout that hands every read and change to the IoTimeout it wraps. Setting a deadline here
 * sets it on the delegate, and each return value comes from the delegate rather than from this
 * wrapper.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public final class ForwardingTimeout extends IoTimeout {
    public IoTimeout delegate;

    public ForwardingTimeout(IoTimeout ioTimeout) {
        super();
        // Fails with a NullPointerException at construction if no timeout is given.
        ioTimeout.getClass();
        this.delegate = ioTimeout;
    }

    @Override
    public final IoTimeout clearDeadline() {
        return this.delegate.clearDeadline();
    }

    @Override
    public final IoTimeout clearTimeout() {
        return this.delegate.clearTimeout();
    }

    @Override
    public final long deadlineNanoTime() {
        return this.delegate.deadlineNanoTime();
    }

    @Override
    public final IoTimeout setDeadlineNanoTime(long j) {
        return this.delegate.setDeadlineNanoTime(j);
    }

    @Override
    public final boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }

    @Override
    public final void throwIfReached() throws InterruptedIOException {
        this.delegate.throwIfReached();
    }

    @Override
    public final IoTimeout timeoutMillis(long j) {
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        timeUnit.getClass();
        // The value reaches the delegate unchanged as milliseconds; the TimeUnit above is only
        // null-checked.
        return this.delegate.timeoutMillis(j);
    }
}
