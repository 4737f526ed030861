/*
 * Lifecycle states of a task: not yet run, cancelled, or started.
 */
package unnamed;

public enum TaskState {
   NOT_RUN,
   CANCELLED,
   STARTED;
}
