package ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.crypto2.IsolatedService;

/**
 * Service side of the isolated service's binder: answers the calls that
 * app.crypto2.IsolatedServiceProxy sends (transaction 1 = getVersion).
 */
public final class ProtocolConstants extends Binder implements IsolatedService {

    /**
     * This must match the token the proxy writes, because enforceInterface rejects calls carrying
     * any other descriptor.
     */
    public static final String DESCRIPTOR = "com.talnora.fpl.ita.secu.bw.client.IIsolatedService";

    public static final int TRANSACTION_GET_VERSION = 1;

    /** Version of the isolated service's protocol. */
    public static final int VERSION = 1;

    /** Counter touched by the proxy when a transaction is not handled. */
    public static int counter;

    public final com.talnora.fpl.ita.secu.bw.client.services.IsolatedService service;

    public ProtocolConstants(com.talnora.fpl.ita.secu.bw.client.services.IsolatedService service) {
        this.service = service;
        // attachInterface lets queryLocalInterface return this object to callers in the same
        // process, so their calls skip the Parcel round trip.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public int getVersion() {
        return VERSION;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Answered without enforceInterface, because this query carries no interface token.
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        if (code == TRANSACTION_GET_VERSION) {
            // Throws SecurityException when the caller's token is not DESCRIPTOR.
            data.enforceInterface(DESCRIPTOR);
            reply.writeNoException();
            reply.writeInt(getVersion());
            return true;
        }
        // Any other code is counted and then left to Binder's default handling.
        counter++;
        return super.onTransact(code, data, reply, flags);
    }
}
