/*
 * Maps any input to the HTTP-runtime-exception failure result. If the holder allows retries and
 * this attempt is below the maximum, it also schedules a retry with exponential backoff.
 */
package unnamed;

import ads_mobile_sdk.ProgramUpdateHolder;
import ads_mobile_sdk.UpdateResult;

public final class RetryingFetchFunction implements Transformer2 {
  public final int attempt;

  public final ProgramUpdateHolder holder;

  public RetryingFetchFunction(ProgramUpdateHolder updateHolder, int retryCount) {
    this.holder = updateHolder;
    this.attempt = retryCount;
  }

  @Override
  public Object apply(Object object) {
    Object result = UpdateResult.RESULT_FAILURE_FETCHER_HTTP_RUNTIME_EXCEPTION;
    ProgramUpdateHolder holder = this.holder;
    // Once the attempt count reaches maxRetries, no retry is scheduled, but the failure is still
    // returned.
    if (holder.retryable && this.attempt < holder.maxRetries) {
      DelayScheduler executor = holder.scheduler;
      int currentAttempt = this.attempt;
      // The delay doubles with each attempt.
      long delay = holder.retryDelay * (long)Math.pow(2, (double)currentAttempt);
      RetryTask task = new RetryTask(this.holder, this.attempt, 3);
      executor.schedule(delay, task);
    }

    return result;
  }
}
