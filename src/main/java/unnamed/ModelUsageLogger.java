/*
 * Throttles usage telemetry. logIfDue sends a record only when no time is stored yet or the stored
 * time is more than 30 minutes old, measured on the elapsed-since-boot clock.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

public final class ModelUsageLogger {
    public final AtomicLong lastRequestTime = new AtomicLong(-1L);
    public final TelemetryClient client;

    public ModelUsageLogger(Context context, int i) {
        // Both branches build an identical client, so the value of i does not change behavior.
        switch (i) {
            case 1:
                TelemetryOptions options = new TelemetryOptions("mlkit:vision");
                this.client = new TelemetryClient(context, TelemetryClient.API, options, ClientSettings.DEFAULT_SETTINGS);
                break;
            default:
                TelemetryOptions defaultOptions = new TelemetryOptions("mlkit:vision");
                this.client = new TelemetryClient(context, TelemetryClient.API, defaultOptions, ClientSettings.DEFAULT_SETTINGS);
                break;
        }
    }

    /**
     * Logs a usage event unless the last request time is set and less than 30 minutes old.
     */
    public synchronized void logIfDue(long eventType, int inputSize, long isMrt) {
        AtomicLong atomicLong = this.lastRequestTime;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // A stored value of -1 means nothing has been recorded. For example, with 1,000,000 ms
        // stored, a call at 2,900,000 ms gives a gap of 1,900,000, which is above 1,800,000, so a
        // record is sent; a call at 2,500,000 ms is skipped.
        if (atomicLong.get() == -1 || elapsedRealtime - atomicLong.get() > 1800000) {
            MethodCall call = new MethodCall(24335, inputSize, 0, eventType, isMrt, null, null, 0, -1);
            TelemetryRecord record = new TelemetryRecord(0, Arrays.asList(call));
            TelemetryClient telemetryClient = this.client;
            PendingTask task = telemetryClient.log(record);
            // This method never writes lastRequestTime; the request time and this logger are
            // passed to the callback on the pending task.
            task.addListener(new TelemetryCallback(elapsedRealtime, 4, this));
        }
    }
}
