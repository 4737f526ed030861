/*
 * An aggregate future that ignores the individual input values. Once every input future completes,
 * it submits its ExecutorTask to that task's own executor.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionException;

/**
 * Listenable task backed by an executor.
 */
public final class ExecutorBackedTask extends AggregateTaskFuture {
  public ExecutorTask task;

  public ExecutorBackedTask(FutureList statusTask, boolean processDependenciesOnly, boolean processResultOnly) {
    super(statusTask, processDependenciesOnly, processResultOnly);
  }

  @Override
  public final void releaseResources(int newState) {
    // State 0 throws a NullPointerException. Any other state drops the futures list, and state 1
    // also drops the task so that it is never submitted later.
    if (newState == 0) {
      throw null;
    }
    this.futures = null;
    if (newState == 1) {
      this.task = null;
    }
  }

    @Override
    public final void collectValue(int i, Object obj) {
    }

    @Override
    public final void onAllCompleted() {
    ExecutorTask executorTask = this.task;
    if (executorTask != null) {
      try {
        executorTask.executor.execute(executorTask);
      } catch (RejectedExecutionException e) {
        executorTask.future.setException(e);
      }
    }
  }

  @Override
  public final void interruptTask() {
    InterruptibleTask status = this.task;
    if (status != null) {
      status.interrupt();
    }
  }
}
