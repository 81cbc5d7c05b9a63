/*
 * Sends named actions through a ServiceConnector, passing the stored NavigationCallback and a new
 * empty Bundle each time. Calls to dispatch are serialized on a private lock object, so only one
 * send to the connector runs at a time.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.RemoteException;

public final class ServiceCommandSender {
    public final NavigationCallback callback;
    public final ComponentName name;
    public final Object lock = new Object();
    public final ServiceConnector connection;

    public ServiceCommandSender(
            ServiceConnector connection, NavigationCallback callback, ComponentName componentName) {
        this.connection = connection;
        this.callback = callback;
        this.name = componentName;
    }

    public final void dispatch(String action) {
        // A new Bundle is made for each call, so no extras carry over from one dispatch to the
        // next.
        Bundle bundle = new Bundle();

        synchronized (lock) {
            try {
                connection.send(callback, action, bundle);
            } catch (RemoteException exception) {
                // Remote failures are ignored.
            }
        }
    }
}
