/*
 * Binder interface for a remote service that reports a version number and session state.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteStateService extends IInterface {
    public int getVersion() throws RemoteException;

    public ServiceInterface2 getSessionState() throws RemoteException;
}
