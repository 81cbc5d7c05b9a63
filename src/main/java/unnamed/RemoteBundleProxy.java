/*
 * Client side of a Binder interface that sends an int and a Bundle to a remote object as
 * transaction 1.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteBundleProxy implements BundleService {
    /**
     * Must be set before sendBundle, which calls transact on it directly.
     */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void sendBundle(int i, Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            // The interface token goes first so the receiver can match the descriptor before it
            // reads the int and the Bundle.
            data.writeInterfaceToken(BundleService.DESCRIPTOR);
            data.writeInt(i);
            data.writeTypedObject(bundle, 0);
            // one-way transaction, no reply parcel
            this.remote.transact(1, data, null, 1);
        } finally {
            // Recycled in finally so the pooled parcel is given back even when transact throws
            // RemoteException.
            data.recycle();
        }
    }
}
