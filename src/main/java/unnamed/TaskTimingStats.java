/*
 * Reports active and completed tasks plus UI-thread timing in milliseconds.
 */
package unnamed;

import java.util.List;

public interface TaskTimingStats {
   List getActiveTasks();

   Long getMaxTimePerTaskInUiThreadMillis();

   List getCompletedTasks();

   Long getTotalTimeInUiThreadMillis();
}
