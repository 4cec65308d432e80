/*
 * A Binder interface that receives a result code and a Bundle. DESCRIPTOR becomes
 * android.support.v4.os.IResultReceiver once the dollar signs are replaced.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ResultReceiver2 extends IInterface {
    public static final String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');

    void onResult(int resultCode, Bundle bundle) throws RemoteException;
}
