/*
 * Caches the main thread and a Handler bound to the main Looper, and looks each one up only on
 * first use.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreads {
    public static final Object LOCK = new Object();
    public static Thread mainThread;
    public static volatile Handler mainHandler;

    public static boolean isMainThread(Thread thread) {
        Thread main = mainThread;
        // The thread cache is not synchronized. Threads racing on first use each look up the same
        // main thread, so the stored value ends up the same.
        if (main == null) {
            main = Looper.getMainLooper().getThread();
            mainThread = main;
        }
        return thread == main;
    }

    public static Handler getMainHandler() {
        // Double-checked locking: volatile makes a Handler stored by one thread fully visible to
        // the others. The second check under LOCK stops two threads from each creating a Handler.
        if (mainHandler == null) {
            synchronized (LOCK) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }
}
