/*
 * Holds one process-wide ServiceBroker, created lazily and added to its host's broker list on
 * first use, along with a hash-mixing helper.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public abstract class PushServiceHolder {
    public static ServiceBroker instance;

    /**
     * Synchronized so that concurrent first calls create and register only one broker. Once the
     * instance exists, later calls ignore the context and intent they pass.
     */
    public static synchronized Broker getOrCreateBroker(Context context, Intent intent) {
        if (instance == null) {
            // Using the application context keeps the caller's activity or service out of the
            // static field.
            final Context appContext = context.getApplicationContext();
            ServiceBroker newBroker = new ServiceBroker(appContext, intent);
            // Register the new broker with its host
            newBroker.host.brokers.add(newBroker);
            instance = newBroker;
        }
        return instance;
    }

    // MurmurHash3 mixing of a single key
    public static int mixHash(int key) {
        // Multiplies, rotates left by 15 and multiplies again; the products wrap on overflow, as
        // int arithmetic does.
        int k = key * 0xCC9E2D51;
        k = Integer.rotateLeft(k, 15);
        k *= 0x1B873593;
        return (int)(k);
    }

}
