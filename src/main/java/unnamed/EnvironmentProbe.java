/*
 * Runs a few runtime lookups during class initialization, then publishes one shared ProbeResult
 * built with 1 whatever those lookups found.
 */
package unnamed;

import android.os.Build;

import dalvik.system.VMStack;

public final class EnvironmentProbe extends ProbeBase {
    public static final ProbeResult sharedInstance;

    static {
        // The results of these checks are not used.
        try {
            // Any Throwable from the reflective lookup or the stack query is swallowed, so
            // initialization still reaches the assignment below.
            Class.forName("dalvik.system.VMStack").getMethod("getStackClass2", new Class[0]);
            String stackClass = getStackClassName();
            ProbeMarker.class.getName().equals(stackClass);
        } catch (Throwable ignored) {
        }

        String fingerprint = Build.FINGERPRINT;
        if (fingerprint != null) {
            "robolectric".equals(fingerprint);
        }

        sharedInstance = new ProbeResult(1);
    }

    /**
     * Returns null instead of throwing when VMStack is absent or the call fails in any way.
     */
    public static String getStackClassName() {
        try {
            return VMStack.getStackClass2().getName();
        } catch (Throwable ignored) {
            return null;
        }
    }
}
