/*
 * Binder client proxy. transact sends a parcel under a transaction code and returns the reply
 * after readException rethrows any exception the remote side wrote into it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteProxy implements ServiceInterface, IInterface {
    @Override
    public final IBinder asBinder() {
        return binder;
    }

    public final IBinder binder;

    public RemoteProxy(IBinder binder) {
        this.binder = binder;
    }

    public final Parcel transact(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        // The caller owns the returned reply and must recycle it. On a RuntimeException the reply
        // is recycled here before rethrowing, and the request parcel is recycled by the finally
        // block.
        try {
            this.binder.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
