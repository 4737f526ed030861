/*
 * Runs queued tasks on a dedicated thread that first takes a permit from its scheduler's
 * semaphore. It then drains its queue, waiting up to 30 seconds on its own lock whenever the queue
 * is empty. If the queue is still empty under the scheduler's lock after that wait, the thread
 * retires. Retiring returns the permit, wakes waiters on the scheduler lock and clears whichever
 * scheduler slot points at this thread.
 */
package unnamed;

import android.os.Process;
import java.util.concurrent.BlockingQueue;

public final class SchedulerWorker extends Thread {
   public final Object lock;
   public final Scheduler scheduler;
   public final BlockingQueue queue;
   /**
    * Guarded by the scheduler lock. It lets the body of retire run only once, since run can reach
    * retire twice.
    */
   public boolean finished;

   public SchedulerWorker(Scheduler scheduler, String name, BlockingQueue queue) {
      this.finished = false;
      this.scheduler = scheduler;
      Checks.checkNotNull(queue);
      this.lock = new Object();
      this.queue = queue;
      this.setName(name);
   }

   // Gives the permit back and detaches this thread from the scheduler; only the first call has an effect.
   public final void retire() {
      Scheduler s = this.scheduler;
      synchronized(s.schedulerLock) {
         if (!this.finished) {
            s.permits.release();
            s.schedulerLock.notifyAll();
            if (this == s.worker) {
               s.worker = null;
            } else if (this == s.networkWorker) {
               s.networkWorker = null;
            } else {
               LogContext logs = ((ServiceHost)s.host).logs;
               ServiceHost.initLogs(logs);
               logs.errors.error("Current scheduler thread is neither worker nor network");
            }

            this.finished = true;
         }
      }
   }

   @Override
   public final void run() {
      boolean acquired = false;

      // An interruption while acquiring is logged and the acquire is retried, so no task runs
      // before a permit is held.
      while(!acquired) {
         try {
            this.scheduler.permits.acquire();
            acquired = true;
         } catch (InterruptedException e) {
            LogContext localLogContext = ((ServiceHost)this.scheduler.host).logs;
            ServiceHost.initLogs(localLogContext);
            localLogContext.interruptions.warn(e, String.valueOf(this.getName()).concat(" was interrupted"));
         }
      }

      try {
         int currentPriority = Process.getThreadPriority(Process.myTid());

         while(true) {
            BlockingQueue taskQueue = this.queue;
            Task task = (Task)taskQueue.poll();
            if (task != null) {
               // Priority is set before each task, since an earlier task may have changed it: the
               // priority read at the start of run if the task asks for it, otherwise 10.
               int threadPriority = true == task.useCurrentPriority ? currentPriority : 10;
               Process.setThreadPriority(threadPriority);
               task.run();
               continue;
            }

            Object waitMonitor = this.lock;
            synchronized(waitMonitor) {
               // Checked again under the lock, so a task queued after the poll does not lead to a
               // needless wait.
               if (taskQueue.peek() == null) {
                  long monitorWaitTimeout = 30000L;

                  try {
                     waitMonitor.wait(monitorWaitTimeout);
                  } catch (InterruptedException e) {
                     LogContext localLogContext = ((ServiceHost)this.scheduler.host).logs;
                     ServiceHost.initLogs(localLogContext);
                     localLogContext.interruptions.warn(e, String.valueOf(this.getName()).concat(" was interrupted"));
                  }
               }
            }

            Object schedulerLock = this.scheduler.schedulerLock;
            synchronized(schedulerLock) {
               // retire is called while this lock is held; Java monitors are reentrant, so
               // retire's own synchronized block proceeds.
               if (this.queue.peek() == null) {
                  this.retire();
                  return;
               }
            }
         }
      } finally {
         // Also reached when a task throws. The finished flag makes this call a no-op after the
         // retire on the normal exit path.
         this.retire();
      }
   }
}
