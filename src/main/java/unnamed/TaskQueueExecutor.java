/*
 * Keeps a lazily created queue of tasks, which runNextTask runs one at a time on the calling
 * thread. It also keeps a packed counter that calls shutdown once the count drops to zero or
 * below, but only after an increment with a false flag has been recorded. Subclasses supply the
 * task limit and the shutdown action.
 */
package unnamed;

public abstract class TaskQueueExecutor extends BaseDispatcher {
    public static final int IDLE_STATE = 0;
    public long pendingCount;
    public boolean shutdownRequested;
    public TaskDeque queue;

    @Override
    public final BaseDispatcher withParallelism(final int i, String str) {
        // The parallelism is validated, and this dispatcher is wrapped only when a name is given.
        ParallelismChecks.validate(i);
        if (str != null) {
            return new DelegatingCoroutineDispatcher(this, str);
        }
        return this;
    }

    // Queued users are counted in the upper 32 bits, plain users in the lower ones.
    public final void decrementPending(final boolean z) {
        // A true flag moves the count by 2^32 and a false flag by 1. Example: one true and two
        // false increments give 2^32 + 2, and releasing all three returns the count to 0, which
        // triggers shutdown.
        this.pendingCount -= z ? 4294967296L : 1L;
        long j = this.pendingCount;
        if (j <= 0 && this.shutdownRequested) {
            shutdown();
        }
    }

    public final void enqueueTask(Task task) {
        TaskDeque queue = this.queue;
        if (queue == null) {
            queue = new TaskDeque();
            this.queue = queue;
        }
        queue.addLast(task);
    }

    public final void incrementPending(final boolean z) {
        this.pendingCount = (z ? 4294967296L : 1L) + this.pendingCount;
        if (!z) {
            // Any false-flag registration arms shutdown; the flag is never cleared here.
            this.shutdownRequested = true;
        }
    }

    public final boolean runNextTask() {
        Task task;
        TaskDeque queue = this.queue;
        if (queue != null) {
            if (queue.isEmpty()) {
                task = null;
            } else {
                // Returns false when the queue has not been created or is empty; otherwise it runs
                // exactly one task.
                task = (Task) queue.removeFirst();
            }
            if (task != null) {
                task.run();
                return true;
            }
        }
        return false;
    }

    public abstract long getTaskLimit();

    public abstract void shutdown();
}
