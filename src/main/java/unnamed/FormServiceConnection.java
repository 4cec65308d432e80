/*
 * Service connection shared by two fragment types, chosen by kind. On connect it casts the binder
 * to MediaServiceBinder, stores it on the fragment, runs every action the fragment queued while
 * unbound, then empties the queue. On disconnect it clears the stored service. Both branches do
 * the same work and differ only in the fragment class they cast to.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import ru.ralvoza.finance.core.fragments.base.MviFragment;
import ru.ralvoza.finance.core.fragments.fragment.FormFragment;
import ru.ralvoza.finance.core.fragments.fragment.view.modal.ModalFormFragment;

public final class FormServiceConnection implements ServiceConnection {
    public final MviFragment fragment;
    /**
     * 0 selects FormFragment and any other value selects ModalFormFragment. It must match the
     * fragment passed in, since every callback casts to that class.
     */
    public final int kind;

    public FormServiceConnection(MviFragment mviFragment, int i) {
        this.kind = i;
        this.fragment = mviFragment;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(componentName, "componentName");
                Intrinsics.checkNotNullParameter(iBinder, "service");
                // Throws ClassCastException if the service returns a different binder type.
                MediaServiceBinder mediaServiceBinder = (MediaServiceBinder) iBinder;
                FormFragment formFragment = (FormFragment) this.fragment;
                // The service is stored before the pending actions run, so each action can use it.
                formFragment.setBoundService(mediaServiceBinder);
                Iterator<Function0<Unit>> it = formFragment.getPendingList().iterator();
                while (it.hasNext()) {
                    it.next().invoke();
                }
                // The list is cleared only after the loop, so each queued action runs once for
                // this connection.
                formFragment.getPendingList().clear();
                break;
            default:
                Intrinsics.checkNotNullParameter(componentName, "componentName");
                Intrinsics.checkNotNullParameter(iBinder, "service");
                MediaServiceBinder mediaServiceBinder2 = (MediaServiceBinder) iBinder;
                ModalFormFragment modalFormFragment = (ModalFormFragment) this.fragment;
                modalFormFragment.setBoundService(mediaServiceBinder2);
                Iterator<Function0<Unit>> it2 = modalFormFragment.getPendingList().iterator();
                while (it2.hasNext()) {
                    it2.next().invoke();
                }
                modalFormFragment.getPendingList().clear();
                break;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        // Disconnect only clears the stored service; pending actions are left queued.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(componentName, "componentName");
                ((FormFragment) this.fragment).setBoundService(null);
                break;
            default:
                Intrinsics.checkNotNullParameter(componentName, "componentName");
                ((ModalFormFragment) this.fragment).setBoundService(null);
                break;
        }
    }
}
