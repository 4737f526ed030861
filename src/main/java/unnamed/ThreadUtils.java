/*
 * Holds a shared main-looper Handler and a MainThreadDispatcher, and checkMainThread reports
 * through ErrorLogger when it is called off the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class ThreadUtils {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final MainThreadDispatcher dispatcher = new MainThreadDispatcher();

    public static void checkMainThread() {
        // A thread without a looper gets null from myLooper, so it also fails this check.
        if (Looper.myLooper() == Looper.getMainLooper())
            return;

        ErrorLogger.error("Method must be call on main thread.");
    }
}
