/*
 * Contract for scheduling a task, or resuming a continuation, at a millisecond time value.
 */
package unnamed;

public interface DelayScheduler {

    TaskHandle scheduleTask(long timeMillis, Runnable block, ExecutionContext context);

    void scheduleResume(long timeMillis, ResumableContinuation continuation);
}
