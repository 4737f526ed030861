/*
 * Starts a one-time delayed job. startScheduling takes a pool from poolSupplier, wraps a task in a
 * RescheduleTask and a callable future, and schedules it after delayMinutes minutes. A listener is
 * attached to the adapter that pairs the future with the pool's ScheduledFuture. A static flag
 * makes scheduling happen at most once across all instances.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedTaskScheduler2 implements BackgroundStarter {

    public static boolean scheduled;

    public final InstanceProvider poolSupplier;

    public final int delayMinutes;

    public final SchedulerConfig executor;

    public DelayedTaskScheduler2(InstanceProvider poolSupplier) {
        this.poolSupplier = poolSupplier;
        // Math.max(5, 10) always yields 10, so the delay is ten minutes.
        this.delayMinutes = Math.max(5, 10);
        this.executor = SchedulerConfig.DEFAULT;
    }

    @Override
    public void startScheduling() {
        // The lock is on the class because the flag is static and shared by every instance, so two
        // instances cannot both schedule.
        synchronized (DelayedTaskScheduler2.class) {
            if (!scheduled) {
                SwitchRunnable task = new SwitchRunnable(28, this);
                long delayMinutes2 = delayMinutes;
                TimeUnit timeUnit = TimeUnit.MINUTES;
                ScheduledPool pool = (ScheduledPool) poolSupplier.get();
                RescheduleTask schedulable = new RescheduleTask(this, task, pool, delayMinutes2);
                CallableFuture future =
                        new CallableFuture(Executors.callable(schedulable, null));
                ScheduledFuture<?> schedule = pool.scheduler.schedule(future, delayMinutes2, timeUnit);

                ScheduledFutureAdapter listenableFuture = new ScheduledFutureAdapter(future, schedule);
                SwitchRunnable callback = new SwitchRunnable(26, listenableFuture);

                listenableFuture.addListener(callback, InlineExecutor.INSTANCE);

                // Set only after every step above has succeeded; if one throws, the flag stays
                // false and a later call tries again.
                scheduled = true;
            }
        }
    }
}
