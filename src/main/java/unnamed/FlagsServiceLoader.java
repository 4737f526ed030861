/*
 * Chooses one FlagsService when the class is initialised, allowing disk reads on the calling
 * thread only while it looks. It takes the first candidate and requires that no second one
 * follows. The StrictMode policy is then restored, and a new default FlagsService is used when no
 * candidate is found.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class FlagsServiceLoader {
    public static final FlagsService flags;

    static {
        // allowThreadDiskReads returns the previous policy, which the finally block restores even
        // if the lookup throws.
        StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
        FlagsService found = null;
        try {
            Iterator it;
            try {
                it = Arrays.asList(new FlagsService[0]).iterator();
            } catch (Throwable th) {
                // Any failure while building the candidate iterator is rethrown as
                // ServiceConfigurationError.
                throw new ServiceConfigurationError(th.getMessage(), th);
            }
            if (it.hasNext()) {
                found = (FlagsService) it.next();
                // A second candidate fails this StateChecks.require check.
                StateChecks.require("Expected at most one FlagsService", !it.hasNext());
            }
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
        // Fall back to a default service when none was found.
        flags = found != null ? found : new FlagsService();
    }
}
