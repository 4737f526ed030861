/*
 * Runnable that settles a FutureState from a pending task. It acts only if the owner's value is
 * still this runnable, and completes the owner only when its own compare-and-set wins.
 */
package unnamed;

public final class ScheduledTask implements Runnable {
    public final FutureState owner;
    public final PendingResult task;

    public ScheduledTask(FutureState owner, PendingResult task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        // If another value was stored first, the run does nothing.
        if (this.owner.value == this) {
            Object value = FutureState.resolveValue(this.task);
            AtomicAccess atomicHelper = AtomicAccess.HELPER;
            // Swaps this runnable for the resolved value atomically. If another thread replaced it
            // in between, the swap fails and complete is not called, so the owner completes once.
            if (atomicHelper.compareAndSetValue(this.owner, this, value)) {
                FutureState.complete(this.owner);
            }
        }
    }
}
