/*
 * Binder interface that reports a version and logs named events with a value, a bundle and a time.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface AnalyticsService extends IInterface {
    int getVersion();

    void logEvent(String name, String value, Bundle bundle, long time);
}
