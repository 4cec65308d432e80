package unnamed;

import ru.ralvoza.finance.core.fragments.structs.ScrollToElementGravity;
import java.io.Serializable;

import ru.ralvoza.finance.core.fragments.base.MviFragment;
import ru.ralvoza.finance.core.fragments.fragment.FormFragment;
import ru.ralvoza.finance.core.fragments.fragment.view.modal.ModalFormFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * One runnable serving three jobs, chosen by kind. The Object and Serializable fields hold
 * different types per kind and are cast back in run(), so each constructor must pair with the
 * branch that reads its fields.
 */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object id;
    public final Serializable outerElementId;
    public final boolean notifyWaiters;
    public final Serializable gravity;

    /**
     * Kind 0 runs a task on behalf of a thread that may be waiting on lock.
     */
    public CallbackRunnable(com.quickjs.a context, Runnable runnable, RuntimeException[] errors, boolean notifyWaiters, Object[] lock) {
        this.kind = 0;
        this.owner = context;
        this.id = runnable;
        this.outerElementId = errors;
        this.notifyWaiters = notifyWaiters;
        this.gravity = lock;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                com.quickjs.a context = (com.quickjs.a) this.owner;
                Runnable runnable = (Runnable) this.id;
                RuntimeException[] errors = (RuntimeException[]) this.outerElementId;
                boolean notify = this.notifyWaiters;
                Object[] lock = (Object[]) this.gravity;
                context.getClass();
                try {
                    // The task is skipped when context.a.a is true.
                    if (!context.a.a) {
                        runnable.run();
                    }
                } catch (RuntimeException e) {
                    errors[0] = e;
                }
                // lock[1] is set before notifyAll, under the monitor of lock, so a waiter that
                // checks it in a loop cannot miss completion. lock needs at least two slots.
                if (notify) {
                    synchronized (lock) {
                        lock[1] = Boolean.TRUE;
                        lock.notifyAll();
                    }
                    return;
                }
                return;
            // Kind 1 scrolls a FormFragment; any other non-zero kind scrolls a ModalFormFragment.
            case 1:
                FormFragment fragment = (FormFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String elementId = (String) this.id;
                Intrinsics.checkNotNullParameter(elementId, "$id");
                String outerId = (String) this.outerElementId;
                Intrinsics.checkNotNullParameter(outerId, "$outerElementId");
                ScrollToElementGravity alignment = (ScrollToElementGravity) this.gravity;
                Intrinsics.checkNotNullParameter(alignment, "$gravity");
                fragment.scrollToField(elementId, outerId, alignment, this.notifyWaiters);
                return;
            default:
                ModalFormFragment.Companion modalCompanion = ModalFormFragment.Companion;
                ModalFormFragment modalFragment = (ModalFormFragment) this.owner;
                Intrinsics.checkNotNullParameter(modalFragment, "this$0");
                String modalElementId = (String) this.id;
                Intrinsics.checkNotNullParameter(modalElementId, "$id");
                String modalOuterId = (String) this.outerElementId;
                Intrinsics.checkNotNullParameter(modalOuterId, "$outerElementId");
                ScrollToElementGravity modalAlignment = (ScrollToElementGravity) this.gravity;
                Intrinsics.checkNotNullParameter(modalAlignment, "$gravity");
                modalFragment.scrollToElement(modalElementId, modalOuterId, modalAlignment, this.notifyWaiters);
                return;
        }
    }

    /**
     * kind must not be 0 here, or run() casts the fragment to com.quickjs.a and throws
     * ClassCastException. Kind 1 needs a FormFragment; any other value needs a ModalFormFragment.
     */
    public CallbackRunnable(MviFragment mviFragment, String elementId, String outerElementId, ScrollToElementGravity gravity, boolean notifyWaiters, int kind) {
        this.kind = kind;
        this.owner = mviFragment;
        this.id = elementId;
        this.outerElementId = outerElementId;
        this.gravity = gravity;
        this.notifyWaiters = notifyWaiters;
    }
}
