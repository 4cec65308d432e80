/*
 * Thin BinderProxyBase subclass that passes its binder, string and int straight through.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy extends BinderProxyBase {

    public BinderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

}
