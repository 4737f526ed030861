/*
 * Declares how to run a Runnable after a delay and how to cancel one that is still pending.
 */
package unnamed;

public interface DelayedTaskScheduler {
    void cancel(Runnable runnable);

    void scheduleWithDelay(long delay, Runnable runnable);
}
