/*
 * Creates a future, hands its holder to a launcher to start the work, and returns the future. The
 * holder keeps the future, a state object and a class value that the launcher's return replaces.
 */
package unnamed;

public abstract class TaskCreator {

  public static TaskFuture create(TaskLauncher launcher) {
    TaskHolder holder = new TaskHolder();
    holder.state = new TaskState();

    TaskFuture task = new TaskFuture(holder);
    holder.result = task;
    // This is set before execute, so the holder still has a value if the launcher throws.
    holder.taskClass = launcher.getClass();

    try {
      holder.taskClass = launcher.execute(holder);
    } catch (Exception error) {
      // A failing launcher completes the future with its error.
      FailureResult failure = new FailureResult(error);
      ReferenceUpdater referenceUpdater = SettableFutureBase.updater;
      InnerFuture waiter = task.waiter;
      // The compare-and-set only succeeds while no result is stored yet, so a result the launcher
      // already set is kept.
      if (referenceUpdater.casValue(waiter, null, failure)) {
        SettableFutureBase.complete(waiter);
      }
    }

    return task;
  }
}
