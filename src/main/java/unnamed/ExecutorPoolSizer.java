/*
 * Resizes a thread pool to one fixed size. It also sets the pool's keep-alive time from the value
 * stored under gad:thread_keep_alive_time, offering ten seconds as the default.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ExecutorPoolSizer {

    public static void applyPoolSize(ThreadPoolExecutor threadPoolExecutor, int poolSize, ads_mobile_sdk.ey0 eventSink) {
        eventSink.getClass();
        DefaultConfigCompanion companion = DefaultConfig.companion;
        long keepAliveMillis = Durations.of(10, TimeUnits.SECONDS);
        DefaultConfig fetchedConfig = (DefaultConfig) eventSink.a("gad:thread_keep_alive_time", new DefaultConfig(keepAliveMillis), ads_mobile_sdk.as.a$8);
        // The fetched value is converted to milliseconds before it is applied.
        threadPoolExecutor.setKeepAliveTime(DefaultConfig.millis(fetchedConfig.value), TimeUnit.MILLISECONDS);
        // The maximum may never drop below the core size, so the order depends on the direction of the change.
        if (poolSize > threadPoolExecutor.getMaximumPoolSize()) {
            // Example: growing from a maximum of 4 to 8 sets the maximum first, while shrinking
            // from 8 to 2 sets the core first. Either way the core never exceeds the maximum,
            // which would make ThreadPoolExecutor throw IllegalArgumentException.
            threadPoolExecutor.setMaximumPoolSize(poolSize);
            threadPoolExecutor.setCorePoolSize(poolSize);
        } else {
            threadPoolExecutor.setCorePoolSize(poolSize);
            threadPoolExecutor.setMaximumPoolSize(poolSize);
        }
    }
}
