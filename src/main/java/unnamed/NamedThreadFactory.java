/*
 * Implements one ThreadFactory whose behavior depends on kind, with state holding that kind's
 * counter or shared object. Kind 0 names plain threads from an AtomicInteger. Kind 1 wraps each
 * runnable in a TaskRunnable, creates the thread with the JDK default factory and names it from an
 * AtomicLong. Any other kind takes its counter from a ConsentWorkerState and records the new
 * thread there.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;
    public final Object state;

    public NamedThreadFactory(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    public NamedThreadFactory() {
        this.kind = 0;
        this.state = new AtomicInteger(0);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0: {
                Thread thread = new Thread(runnable);
                // getAndIncrement gives each thread a distinct number even under concurrent calls:
                // the first gets suffix 0, the next 1.
                int indexAndIncrement = ((AtomicInteger) this.state).getAndIncrement();
                StringBuilder sb = new StringBuilder();
                sb.append("arch_disk_io_");
                sb.append(indexAndIncrement);
                thread.setName(sb.toString());
                return thread;
            }
            case 1: {
                ThreadFactory defaultFactory = Executors.defaultThreadFactory();
                TaskRunnable task = new TaskRunnable(0, runnable);
                Thread thread = defaultFactory.newThread(task);
                StringBuilder sb = new StringBuilder();
                sb.append("awaitEvenIfOnMainThread task continuation executor");
                // For this kind, state must be an AtomicLong, or the cast throws
                // ClassCastException.
                sb.append(((AtomicLong) this.state).getAndIncrement());
                thread.setName(sb.toString());
                return thread;
            }
            default: {
                ConsentWorkerState workerState = (ConsentWorkerState) this.state;
                Thread thread = new Thread(runnable, HashCombiner2.appendInt(((AtomicInteger) workerState.threadCounter).getAndIncrement(), "Google consent worker #"));
                // Only a weak reference is stored, so this record alone does not keep the thread
                // object reachable.
                workerState.lastThread = new WeakReference(thread);
                return thread;
            }
        }
    }
}
