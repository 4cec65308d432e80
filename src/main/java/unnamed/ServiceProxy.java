/*
 * A client-side Binder proxy that packs four remote calls into Parcels and sends each one through
 * transact with its own transaction code (8, 7, 4 or 2). Each method writes a BinderAdapter
 * interface and a String, then an int, a boolean and a long, or for code 8 an int and a second
 * interface. It then reads a strong binder from the reply and wraps it as ServiceInterface2 with
 * BinderAdapter.asInterface. The codes and the write order must match what the remote side reads,
 * or the arguments arrive shifted.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceProxy extends BinderProxyBase {
   public ServiceProxy(IBinder binder, String descriptor, int flags) {
      super(binder, descriptor, flags);
   }

   public final ServiceInterface2 OnClickChatListener(BinderAdapter wrapper, String name, int value, BinderAdapter extra) throws RemoteException {
      Parcel data = this.obtainData();
      ParcelWriter.writeInterface(data, wrapper);
      data.writeString(name);
      data.writeInt(value);
      ParcelWriter.writeInterface(data, extra);
      Parcel reply = this.transact(data, 8);
      ServiceInterface2 result = BinderAdapter.asInterface(reply.readStrongBinder());
      // The reply is recycled only after the binder is read from it; the returned interface does
      // not depend on the parcel.
      reply.recycle();
      return result;
   }

   public final ServiceInterface2 handleBackKey(BinderAdapter wrapper, String name, boolean flag, long number) throws RemoteException {
      Parcel data = this.obtainData();
      ParcelWriter.writeInterface(data, wrapper);
      data.writeString(name);
      // The boolean is sent as the int 1 or 0, so the receiving side has to read an int in this
      // position.
      data.writeInt(flag ? 1 : 0);
      data.writeLong(number);
      Parcel reply = this.transact(data, 7);
      ServiceInterface2 result = BinderAdapter.asInterface(reply.readStrongBinder());
      reply.recycle();
      return result;
   }

   public final ServiceInterface2 onBodyAction(BinderAdapter wrapper, String name, int value) throws RemoteException {
      Parcel data = this.obtainData();
      ParcelWriter.writeInterface(data, wrapper);
      data.writeString(name);
      data.writeInt(value);
      Parcel reply = this.transact(data, 4);
      ServiceInterface2 result = BinderAdapter.asInterface(reply.readStrongBinder());
      reply.recycle();
      return result;
   }

   public final ServiceInterface2 provideDescription(BinderAdapter wrapper, String name, int value) throws RemoteException {
      Parcel data = this.obtainData();
      ParcelWriter.writeInterface(data, wrapper);
      data.writeString(name);
      data.writeInt(value);
      Parcel reply = this.transact(data, 2);
      ServiceInterface2 result = BinderAdapter.asInterface(reply.readStrongBinder());
      reply.recycle();
      return result;
   }
}
