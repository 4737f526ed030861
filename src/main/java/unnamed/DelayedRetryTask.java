/*
 * A Runnable that carries one retry step for a RetryCoordinator. When run, it starts a token load
 * and an ID fetch together and passes both tasks to a RetryOutcomeListener on the coordinator's
 * scheduler, along with the delay and an attempt count lowered by one.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class DelayedRetryTask implements Runnable {
    public final RetryCoordinator owner;
    public final int attempt;
    public final long delayMillis;

    public DelayedRetryTask(RetryCoordinator coordinator, int i, long j) {
        this.owner = coordinator;
        this.attempt = i;
        this.delayMillis = j;
    }

    @Override
    public final void run() {
        RetryCoordinator coordinator = this.owner;
        int i = this.attempt;
        long j = this.delayMillis;
        // Holding the coordinator's lock keeps this step from interleaving with other code that
        // synchronizes on it.
        synchronized (coordinator) {
            // The argument works out to 4 - attempt, so attempt 3 passes 1 and attempt 1 passes 3.
            TaskImpl tokenTask = ((DialogBinding) coordinator.tokenFetcher).load(3 - (i - 1));
            TaskResult idTask = ((IdFetcher) coordinator.idFetcher).fetch();
            TaskUtils.whenAll(tokenTask, idTask).addOnCompleteListener((ScheduledExecutorService) coordinator.scheduler, new RetryOutcomeListener(coordinator, tokenTask, idTask, j, i - 1));
        }
    }
}
