/*
 * A client-side Binder proxy with two calls. Both send the same arguments, two binders around a
 * string and an int, and read back one binder wrapped as ServiceInterface2; they differ only in
 * the transaction code, 2 or 3.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

public final class RemoteChannelProxy extends BinderProxyBase {
	public final ServiceInterface2 getRemoteInterface(
			BinderAdapter binderAdapter1,
			String string,
			int extra,
			BinderAdapter binderAdapter2
	)
			throws RemoteException {
		android.os.Parcel data = this.obtainData();
		// The write order, binder, string, int, binder, must match the order the receiving side
		// reads them.
		ParcelWriter.writeBinder(data, binderAdapter1);
		data.writeString(string);
		data.writeInt(extra);
		ParcelWriter.writeBinder(data, binderAdapter2);

		var transactionCode = 2;
		// A RemoteException from the transaction reaches the caller before the reply is touched.
		android.os.Parcel reply = this.transact(data, transactionCode);
		var binder = reply.readStrongBinder();
		ServiceInterface2 binderAdapter = BinderAdapter.wrap(binder);
		// The reply is recycled only after the binder has been read from it, and the wrapper is
		// returned afterwards.
		reply.recycle();
		return binderAdapter;
	}

	public final ServiceInterface2 getRemoteInterfaceV2(
			BinderAdapter binderAdapter1,
			String string,
			int extra,
			BinderAdapter binderAdapter2
	)
			throws RemoteException {
		android.os.Parcel obtainData = this.obtainData();
		ParcelWriter.writeBinder(
				obtainData,
				binderAdapter1
		);
		obtainData.writeString(string);
		obtainData.writeInt(extra);
		ParcelWriter.writeBinder(
				obtainData,
				binderAdapter2
		);
		// Transaction code 3 is the only difference from getRemoteInterface.
		android.os.Parcel transact = this.transact(
				obtainData,
				3
		);
		IBinder readStrongBinder = transact.readStrongBinder();
		ServiceInterface2 wrap = BinderAdapter.wrap(
				readStrongBinder
		);
		transact.recycle();
		return wrap;
	}

	public RemoteChannelProxy(final IBinder iBinder, final String s, final int n) {
		super(iBinder, s, n);
	}
}
