/*
 * Reports whether this app is out of the foreground or the device is not usable by combining
 * keyguard, power and running-process state from system services. The single static method keeps
 * no state and answers false whenever a needed service or the process list is unavailable.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.PowerManager;
import android.os.Process;

import java.util.Iterator;
import java.util.List;

public abstract class ActivityStateChecker {
    public static boolean isBackgroundOrLocked(Context context) {
        ActivityManager.RunningAppProcessInfo runningAppProcessInfo;
        // This throws NullPointerException at once when context is null.
        context.getClass();
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(KeyguardManager.class);
        if (keyguardManager == null) {
            return false;
        }
        PowerManager powerManager = (PowerManager) context.getSystemService(PowerManager.class);
        if (powerManager == null) {
            return false;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(ActivityManager.class);
        if (activityManager == null) {
            return false;
        }
        // A null process list falls through to false, so an unknown state counts as foreground and
        // unlocked.
        List runningAppProcesses = activityManager.getRunningAppProcesses();
        if (runningAppProcesses != null) {
            List<ActivityManager.RunningAppProcessInfo> list = runningAppProcesses;
            int myPid = Process.myPid();
            // A linear search finds the entry whose pid matches this process;
            // runningAppProcessInfo stays null when none matches.
            Iterator<ActivityManager.RunningAppProcessInfo> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    runningAppProcessInfo = null;
                    break;
                }
                ActivityManager.RunningAppProcessInfo next = it.next();
                if (myPid == next.pid) {
                    runningAppProcessInfo = next;
                    break;
                }
            }
            // Any one condition is enough: the process is missing from the list, the screen is not
            // interactive, the keyguard is locked, or importance is anything but 100, the
            // foreground importance constant of RunningAppProcessInfo.
            if (runningAppProcessInfo == null || !powerManager.isInteractive() || keyguardManager.isKeyguardLocked() || runningAppProcessInfo.importance != 100) {
                return true;
            }
        }
        return false;
    }
}
