/*
 * Runs one query against the host's measurement service, chosen by kind, and hands the answer to a
 * ResultListener. The constructor only stores the listener, host and kind. execute reads
 * host.service when the task runs and passes the listener straight into the chosen service call.
 * onCancelled answers the same listener with null instead.
 */
package unnamed;

import java.util.Objects;

public final class AnalyticsCallbackTask extends GuardedTask {
    public final ResultListener callback;
    /**
     * Selects the query in execute: 0 getGmpAppId, 1 getCachedAppInstanceId, 2 generateEventId, 3
     * getCurrentScreenName, anything else getCurrentScreenClass.
     */
    public final int kind;
    public final AnalyticsHost host;

    public AnalyticsCallbackTask(AnalyticsHost host, ResultListener callback, int kind) {
        super(host, true);
        this.kind = kind;
        // All five branches store the same fields and reject a null host, so kind has no effect
        // here. The host is handed to the superclass before that null check runs.
        switch (kind) {
            case 1:
                this.callback = callback;
                Objects.requireNonNull(host);
                this.host = host;
                return;
            case 2:
                this.callback = callback;
                Objects.requireNonNull(host);
                this.host = host;
                return;
            case 3:
                this.callback = callback;
                Objects.requireNonNull(host);
                this.host = host;
                return;
            case 4:
                this.callback = callback;
                Objects.requireNonNull(host);
                this.host = host;
                return;
            default:
                this.callback = callback;
                Objects.requireNonNull(host);
                this.host = host;
                return;
        }
    }

    @Override 
    public final void execute() {
        switch (kind) {
            case 0:
                // The service is read from host when the task runs, not when it is built, and is
                // checked for null before the call.
                MeasurementService measurementService = host.service;
                Checks.checkNotNull(measurementService);
                measurementService.getGmpAppId(callback);
                return;
            case 1:
                MeasurementService measurementService2 = host.service;
                Checks.checkNotNull(measurementService2);
                measurementService2.getCachedAppInstanceId(callback);
                return;
            case 2:
                MeasurementService measurementService3 = host.service;
                Checks.checkNotNull(measurementService3);
                measurementService3.generateEventId(callback);
                return;
            case 3:
                MeasurementService measurementService4 = host.service;
                Checks.checkNotNull(measurementService4);
                measurementService4.getCurrentScreenName(callback);
                return;
            // Kind 4 and any other value, negatives included, fall through to the screen-class
            // query.
            default:
                MeasurementService measurementService5 = host.service;
                Checks.checkNotNull(measurementService5);
                measurementService5.getCurrentScreenClass(callback);
                return;
        }
    }

    @Override 
    public final void onCancelled() {
        int kind = this.kind;
        ResultListener callback = this.callback;
        // Each branch answers the listener with null, so a listener reached through this path must
        // accept null as its result.
        switch (kind) {
            case 0:
                callback.onResult(null);
                return;
            case 1:
                callback.onResult(null);
                return;
            case 2:
                callback.onResult(null);
                return;
            case 3:
                callback.onResult(null);
                return;
            default:
                callback.onResult(null);
                return;
        }
    }
}
