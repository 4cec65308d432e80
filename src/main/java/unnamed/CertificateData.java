/*
 * Binder stub that serves a fixed byte sequence, supplied by subclasses through getBytes, over two
 * transaction codes, and compares itself with other RemoteStateService objects. The constructor
 * keeps only the array's hash, which is both the version reported to peers and the hashCode. Code
 * 1 replies with the bytes wrapped in a BinderAdapter, and code 2 replies with the hash. equals
 * compares versions first and only then fetches and unwraps the peer's bytes for a full
 * comparison, so a hash mismatch skips that remote call.
 */
package unnamed;
import com.google.android.gms.common.internal.Preconditions;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class CertificateData extends BinderStub implements RemoteStateService {
    public static final int DEFAULT_CODE;
    public final int hash;

    static {
        DEFAULT_CODE = 0;
    }

    public CertificateData(byte[] bArr) {
        super("com.google.android.gms.common.internal.ICertData");
        // The array must be exactly 25 bytes long; any other length makes the constructor throw.
        Preconditions.checkArgument(bArr.length == 25);
        this.hash = Arrays.hashCode(bArr);
    }

    /**
     * ISO-8859-1 is a charset that every Java platform must support, so the AssertionError branch
     * is not expected to run.
     */
    public static byte[] toLatin1Bytes(String str) {
        try {
            return str.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        ServiceInterface2 sessionState;
        if (i == 1) {
            sessionState = getSessionState();
            parcel2.writeNoException();
            ParcelWriter.writeBinder(parcel2, sessionState);
        } else if (i != 2) {
            // Unknown codes return false, which marks the transaction as not handled here.
            return false;
        } else {
            parcel2.writeNoException();
            parcel2.writeInt(this.hash);
        }
        return true;
    }

    @Override
    public final ServiceInterface2 getSessionState() {
        byte[] bytes = getBytes();
        return new BinderAdapter(bytes);
    }

    public abstract byte[] getBytes();

    @Override
    public final boolean equals(Object obj) {
        ServiceInterface2 sessionState;
        if (obj != null) {
            if (!(obj instanceof RemoteStateService)) {
                return false;
            }
            try {
                RemoteStateService remoteStateService = (RemoteStateService) obj;
                if (remoteStateService.getVersion() != this.hash) {
                    return false;
                }
                sessionState = remoteStateService.getSessionState();
            } catch (RemoteException e) {
                Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
                return false;
            }
        } else {
            sessionState = null;
        }
        if (sessionState == null) {
            return false;
        }
        byte[] bArr = (byte[]) BinderAdapter.unwrap(sessionState);
        byte[] bytes = getBytes();
        return Arrays.equals(bytes, bArr);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final int getVersion() {
        return this.hash;
    }
}
