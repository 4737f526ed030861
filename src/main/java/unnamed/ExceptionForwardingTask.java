/*
 * Runs a wrapped Runnable and, when it throws, records the failure through setException before
 * rethrowing it.
 */
package unnamed;

public final class ExceptionForwardingTask extends ForwardingFutureBase implements Runnable {
    public final Runnable task;

    public ExceptionForwardingTask(Runnable task) {
        // Fails fast with NullPointerException on a null task.
        task.getClass();
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } catch (RuntimeException | Error e) {
            setException(e);
            // The exception is rethrown so the caller still sees the failure.
            throw e;
        }
    }

    @Override
    public final String pendingToString() {
        return "task=[" + this.task + "]";
    }
}
