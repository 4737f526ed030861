/*
 * A Runnable that performs one of five actions on a shared StreamingConnection, chosen by
 * actionId. The actions are: tear down the output channel and HTTP connection, record the current
 * request and schedule a new open, close a channel, count an attempt, or promote the queued
 * request and schedule an open. Opens are not run inline; they are handed to connection.execute
 * under the label fireOpenConnection, wrapped in a DelayedRecreate.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.nio.channels.Channel;

public final class ConnectionTask implements Runnable {
    public final int actionId;
    public final StreamingConnection connection;

    public ConnectionTask(StreamingConnection streamingConnection, int i) {
        this.actionId = i;
        this.connection = streamingConnection;
    }

    @Override
    public final void run() {
        StreamingConnection connection = this.connection;
        switch (this.actionId) {
            case 0:
                OutputChannelHolder outputChannel = connection.outputChannel;
                if (outputChannel != null) {
                    try {
                        // compareAndSet flips closed only once, so the channel is closed at most
                        // once even if this task runs again. A close failure is only logged, and
                        // teardown goes on to the HTTP connection.
                        if (outputChannel.channel != null && outputChannel.closed.compareAndSet(false, true)) {
                            outputChannel.channel.close();
                        }
                    } catch (IOException e) {
                        Log.e("cn_".concat("ck5"), "Exception when closing OutputChannel", e);
                    }
                }
                HttpURLConnection httpConnection = connection.httpConnection;
                if (httpConnection != null) {
                    httpConnection.disconnect();
                    // Clearing the reference after disconnect stops a later run from disconnecting
                    // the same connection again.
                    connection.httpConnection = null;
                }
                return;
            case 1:
                // The current request is appended to the history before the reopen is queued.
                connection.requestHistory.add(connection.currentRequest);
                ConnectionCallback callback = new ConnectionCallback(10, connection);
                connection.execute(new DelayedRecreate(18, connection, callback), "fireOpenConnection");
                return;
            case 2:
                Channel channel = connection.channel;
                if (channel != null) {
                    try {
                        channel.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                    // The field is cleared after the close attempt even when close threw, so a
                    // later run skips it.
                    connection.channel = null;
                }
                return;
            case 3:
                connection.attemptCount++;
                return;
            default:
                // Any actionId other than 0 to 3 lands here. It moves nextRequest into
                // currentRequest, empties nextRequest, and then queues an open the same way as
                // action 1, without adding anything to the history.
                connection.currentRequest = connection.nextRequest;
                connection.nextRequest = null;
                ConnectionCallback nextCallback = new ConnectionCallback(10, connection);
                connection.execute(new DelayedRecreate(18, connection, nextCallback), "fireOpenConnection");
                return;
        }
    }
}
