/*
 * Implements BinderInterface by returning whatever IBinder has been assigned to the public binder
 * field.
 */
package unnamed;

import android.os.IBinder;

public final class BinderHolder implements BinderInterface {

    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
