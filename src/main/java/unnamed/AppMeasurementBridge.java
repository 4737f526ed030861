/*
 * Adapts a MeasurementClient to the MeasurementApi interface. Synchronous queries pass straight
 * through to the client. Writes are wrapped in task objects and handed to the client's execute
 * method without waiting for them. The string getters post an AnalyticsCallbackTask with a fresh
 * ResultWaiter, then block the calling thread until a result arrives or the wait runs out, and
 * unwrap that result as a String.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class AppMeasurementBridge implements MeasurementApi {
    public final MeasurementClient measurement;

    public AppMeasurementBridge(MeasurementClient measurementClient) {
        this.measurement = measurementClient;
    }

    @Override // unnamed.MeasurementApi
    public final long generateEventId() {
        return this.measurement.generateEventId();
    }

    @Override // unnamed.MeasurementApi
    public final int getMaxUserProperties(String string) {
        return this.measurement.getMaxUserProperties(string);
    }

    @Override // unnamed.MeasurementApi
    public final Map getUserProperties(String string, String string2, boolean z) {
        return this.measurement.getUserProperties(string, string2, z);
    }

    @Override // unnamed.MeasurementApi
    public final String getCurrentScreenClass() {
        // Every string getter builds the same kind of task and differs only in the integer code it
        // passes. The waiter is handed to the task so its result can be awaited on this thread.
        ResultWaiter receiver = new ResultWaiter();
        MeasurementClient client = this.measurement;
        client.execute(new AnalyticsCallbackTask(client, receiver, 4));
        // Blocks for at most 500 ms before unwrapping the waiter's result as a String.
        return (String) ResultWaiter.unwrap(String.class, receiver.await(500L));
    }

    @Override // unnamed.MeasurementApi
    public final String getCachedAppInstanceId() {
        ResultWaiter receiver = new ResultWaiter();
        MeasurementClient client = this.measurement;
        client.execute(new AnalyticsCallbackTask(client, receiver, 1));
        // Waits only 50 ms, a tenth of the other getters' limit, so this call holds up the caller
        // far less.
        return (String) ResultWaiter.unwrap(String.class, receiver.await(50L));
    }

    @Override // unnamed.MeasurementApi
    public final List getConditionalUserProperties(String string, String string2) {
        return this.measurement.getConditionalUserProperties(string, string2);
    }

    @Override // unnamed.MeasurementApi
    public final String getGmpAppId() {
        ResultWaiter receiver = new ResultWaiter();
        MeasurementClient client = this.measurement;
        client.execute(new AnalyticsCallbackTask(client, receiver, 0));
        return (String) ResultWaiter.unwrap(String.class, receiver.await(500L));
    }

    @Override // unnamed.MeasurementApi
    public final void beginAdUnitExposure(String string) {
        MeasurementClient client = this.measurement;
        // Begin and end exposure both use AdExposureTask and differ only in the trailing flag,
        // which is 0 here and 1 in endAdUnitExposure. Nothing waits for the task to run.
        client.execute(new AdExposureTask(client, string, 0));
    }

    @Override // unnamed.MeasurementApi
    public final void clearConditionalUserProperty(String string, String string2, Bundle bundle) {
        MeasurementClient client = this.measurement;
        client.execute(new ClearPropertyTask(client, string, string2, bundle));
    }

    @Override // unnamed.MeasurementApi
    public final void logEvent(String string, String string2, Bundle bundle) {
        MeasurementClient client = this.measurement;
        // The two leading nulls and both true flags are the same for every event logged through
        // this bridge; only the two strings and the bundle vary.
        client.execute(new LogEventTask(client, null, null, string, string2, bundle, true, true));
    }

    @Override // unnamed.MeasurementApi
    public final void endAdUnitExposure(String string) {
        MeasurementClient client = this.measurement;
        client.execute(new AdExposureTask(client, string, 1));
    }

    @Override // unnamed.MeasurementApi
    public final void setConditionalUserProperty(Bundle bundle) {
        MeasurementClient client = this.measurement;
        client.execute(new SetPropertyTask(client, bundle));
    }

    @Override // unnamed.MeasurementApi
    public final String getCurrentScreenName() {
        ResultWaiter receiver = new ResultWaiter();
        MeasurementClient client = this.measurement;
        client.execute(new AnalyticsCallbackTask(client, receiver, 3));
        return (String) ResultWaiter.unwrap(String.class, receiver.await(500L));
    }
}
