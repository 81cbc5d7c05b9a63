/*
 * Binder interface for custom-tabs callbacks, carrying named events with extras and a ready
 * notice.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface TabCallbackInterface extends IInterface {
    /**
     * Dollar signs are replaced with dots at runtime, which yields the dotted interface
     * descriptor.
     */
    static final String DESCRIPTOR = "android$support$customtabs$ICustomTabsCallback".replace('$', '.');

    public void sendCallback(String name, Bundle extras) throws RemoteException;

    public void notifyReady(Bundle extras) throws RemoteException;
}
