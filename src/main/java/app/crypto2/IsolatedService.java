/*
 * Binder interface for a remote service whose single call returns an integer version.
 */
package app.crypto2;

import android.os.IInterface;
import android.os.RemoteException;

public interface IsolatedService extends IInterface
{
	int getVersion() throws RemoteException;
}
