/*
 * Base for Runnables whose work runs only while the owning TaskHost is not stopped. run calls
 * execute; on an exception it passes it to the owner's reportError with this task's reportErrors
 * flag, then calls onCancelled, the same hook used when the owner is already stopped.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public abstract class GuardedTask implements Runnable {

  public final TaskHost owner;
  public final long createdAt;
  public final long startedElapsed;
  public final boolean reportErrors;

  public GuardedTask(TaskHost owner, boolean reportErrors) {
    Objects.requireNonNull(owner);
    this.owner = owner;
    this.createdAt = System.currentTimeMillis();
    this.startedElapsed = SystemClock.elapsedRealtime();
    this.reportErrors = reportErrors;
  }

  public void onCancelled() {}

  public abstract void execute();

  @Override
  public final void run() {
    if (owner.stopped) {
      onCancelled();
      return;
    }
    try {
      execute();
    } catch (Exception e) {
      owner.reportError(e, false, reportErrors);
      onCancelled();
    }
  }
}
