/*
 * Runs one of two actions against an o95, chosen by mode. Mode 0 calls c(false). Any other mode
 * clears the manager's l field, logs, and then calls a().
 */
package unnamed;

import android.util.Log;

public final class ConnectionRunnable implements Runnable {
    public final int mode;
    public final o95 manager;

    public ConnectionRunnable(o95 manager, int mode) {
        this.mode = mode;
        this.manager = manager;

    }
    @Override
    public final void run() {
        int i = this.mode;
        o95 manager = this.manager;

        switch (i) {
            case 0:
                manager.c(false);
                break;
            default:
                // A second run finds l already null and skips both the log and a(), so a() runs
                // once for each non-null l that is cleared here.
                if (manager.l != null) {
                    manager.l = null;
                    Log.i("ServiceConnMgrImpl", "notifyOnDisconnected in reportBinderDeath()");
                    manager.a();
                }
                break;

        }
    }
}
