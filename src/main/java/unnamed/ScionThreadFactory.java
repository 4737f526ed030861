/*
 * ThreadFactory with two modes, fixed by the constructor used. Built from a ScionApiHost, it
 * creates threads from Executors.defaultThreadFactory() and names each one "ScionFrontendApi".
 * Built from a ThreadFactory, it hands each runnable to that factory wrapped in a WrappedRunnable
 * with argument 8 and leaves naming to the delegate.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class ScionThreadFactory implements ThreadFactory {
    public final int mode;
    public final ThreadFactory delegate;

    public ScionThreadFactory(ScionApiHost host) {
        this.mode = 0;
        this.delegate = Executors.defaultThreadFactory();
    }

    public ScionThreadFactory(ThreadFactory threadFactory) {
        this.mode = 1;
        this.delegate = threadFactory;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        ThreadFactory threadFactory = this.delegate;
        switch (this.mode) {
            case 0:
                Thread newThread = threadFactory.newThread(runnable);
                newThread.setName("ScionFrontendApi");
                return newThread;
            default:
                return threadFactory.newThread(new WrappedRunnable(runnable, 8));
        }
    }
}
