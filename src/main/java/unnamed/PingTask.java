/*
 * Sends a ping for a Pinger unless an earlier one is still unanswered. checkTimeout raises
 * SocketTimeoutException once isTimedOut reports true.
 */
package unnamed;

import java.net.SocketTimeoutException;

public final class PingTask extends BaseTask {
    public final Pinger pinger;

    public PingTask(Pinger pinger) {
        this.pinger = pinger;
    }

    @Override
    public final void run() {
        pinger.markEvent(9);
        PingState state = pinger.state;
        synchronized (state) {
            long received = state.receivedCount;
            long sent = state.sentCount;
            // An earlier ping is still outstanding.
            if (received < sent) {
                return;
            }
            // Under the state lock, bumps the sent count and sets the deadline one second ahead,
            // which is 1,000,000,000 nanoseconds.
            state.sentCount = sent + 1L;
            state.nextDeadline = System.nanoTime() + 1000000000L;
        }

        // The ping runnable is queued with zero delay after the lock is released.
        TaskQueue queue = state.queue;
        String name = StringConcat.join(new StringBuilder(), state.label, " ping");
        PingRunnable cmd = new PingRunnable(name, 0, state);
        queue.schedule(cmd, 0L);
    }

    public final void checkTimeout() throws SocketTimeoutException {
        if (isTimedOut()) {
            throw new SocketTimeoutException("timeout");
        }
    }
}
