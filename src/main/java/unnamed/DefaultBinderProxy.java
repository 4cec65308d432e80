/*
 * A final subclass that passes its binder, string and int unchanged to the BinderProxyBase
 * constructor.
 */
package unnamed;

import android.os.IBinder;

public final class DefaultBinderProxy extends BinderProxyBase {

    public DefaultBinderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);

    }


}
