/*
 * Base for a local Binder object that registers itself under a descriptor. It forwards incoming
 * transactions to dispatchTransaction after checking the caller's interface token.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements IInterface {
    /**
     * The result becomes onTransact's return value; subclasses read arguments from data and write
     * results into reply.
     */
    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply);

    public BinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are system transactions handled by Binder itself
        if (code <= 16777215) {
            // enforceInterface throws when the parcel's interface token differs from this object's
            // descriptor.
            data.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(code, data, reply, flags)) {
            return true;
        }
        return dispatchTransaction(code, data, reply);
    }
}
