/*
 * Client-side proxy that forwards getVersion to the remote object in the binder field, which must
 * be set before any call.
 */
package app.crypto2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.ProtocolConstants;

public final class IsolatedServiceProxy implements IsolatedService
{
    public IBinder binder;

	@Override
	public final IBinder asBinder() {
		return binder;
	}

	@Override
	public final int getVersion()
    		throws RemoteException {
        final Parcel parcel = Parcel.obtain();
        final Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.talnora.fpl.ita.secu.bw.client.IIsolatedService");
            // Code 1 selects getVersion remotely; readException rethrows any remote exception
            // before the int is read, and both parcels are recycled even on failure.
            if (!binder.transact(1, parcel, parcel2, 0)) {
            	int counter = ProtocolConstants.counter;
            }
            parcel2.readException();
            return parcel2.readInt();
        } finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }
}
