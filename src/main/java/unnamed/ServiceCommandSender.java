/*
 * Sends a named command with empty extras and this sender's callback to a remote service,
 * serializing sends on a private lock.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.RemoteException;

public final class ServiceCommandSender {

    public final Object lock = new Object();

    public final RemoteService service;

    public final ServiceCallback callback;

    public final ComponentName componentName;

    public ServiceCommandSender(RemoteService service, ServiceCallback callback,
                         ComponentName componentName) {
        this.service = service;
        this.callback = callback;
        this.componentName = componentName;
    }

    public final void sendCommand(String command) {
        // A fresh Bundle is built for each call, outside the lock.
        Bundle extras = new Bundle();
        synchronized (lock) {
            try {
                // The cast requires the service to be a RemoteServiceProxy; any other type fails
                // here with ClassCastException.
                RemoteServiceProxy realService = (RemoteServiceProxy) service;
                ServiceCallback realCallback = callback;
                realService.send(realCallback, command, extras);
            } catch (RemoteException e) {
                return;
            }
        }
    }
}
