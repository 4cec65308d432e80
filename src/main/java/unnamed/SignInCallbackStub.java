/*
 * Binder stub that takes sign-in callback transactions and reads each parcel by transaction code.
 * Code 8 is the only one that acts: its response is posted to the handler of the
 * SignInCallbackStub2 this object must be. Codes 3, 4, 6, 7 and 9 read their payloads and are
 * acknowledged without further work. Unknown codes return false.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;

public abstract class SignInCallbackStub extends Binder implements SignInCallback, IInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
        // Codes above IBinder.LAST_CALL_TRANSACTION go to Binder first. If Binder declines one, it
        // reaches the switch without an interface check.
        if (n > 16777215) {
            if (super.onTransact(n, parcel, parcel2, n2)) {
                return true;
            }
        }
        else {
            // Parcels written for another interface descriptor are rejected before any payload is
            // read.
            parcel.enforceInterface(this.getInterfaceDescriptor());
        }
        switch (n) {
            case 3: {
                ParcelReader.readTyped(parcel, ConnectionResult.CREATOR);
                ParcelReader.readTyped(parcel, zaa.CREATOR);
                break;
            }
            case 4:
            case 6: {
                ParcelReader.readTyped(parcel, Status.CREATOR);
                break;
            }
            case 7: {
                ParcelReader.readTyped(parcel, Status.CREATOR);
                ParcelReader.readTyped(parcel, GoogleSignInAccount.CREATOR);
                break;
            }
            case 8: {
                final zak response = (zak)ParcelReader.readTyped(parcel, zak.CREATOR);
                // The runtime object must be a SignInCallbackStub2, or this cast throws. Posting
                // moves the work onto the handler's thread.
                final SignInCallbackStub2 callback = (SignInCallbackStub2)this;
                final TaskRunnable task = new TaskRunnable(3, callback, response);
                callback.handler.post(task);
                break;
            }
            case 9: {
                ParcelReader.readTyped(parcel, zag.CREATOR);
                break;
            }
            default: {
                return false;
            }
        }
        // Every handled code writes a no-exception reply before returning true.
        parcel2.writeNoException();
        return true;
    }
}
