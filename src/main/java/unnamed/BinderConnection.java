/*
 * Joins RemoteServiceInterface to BinderProxyBase, passing the binder, the string and the int
 * unchanged to the base constructor.
 */
package unnamed;

import android.os.IBinder;

public final class BinderConnection extends BinderProxyBase implements RemoteServiceInterface {

  public BinderConnection(IBinder iBinder, String str, int i) {
    super(iBinder, str, i);
  }
}
