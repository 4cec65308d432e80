package unnamed;

import ru.ralvoza.finance.core.fragments.structs.ScrollToElementGravity;
import java.io.Serializable;

import ru.ralvoza.finance.core.fragments.base.MviFragment;
import ru.ralvoza.finance.core.fragments.fragment.FormFragment;
import ru.ralvoza.finance.core.fragments.fragment.view.modal.ModalFormFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * One runnable serving two jobs, chosen by kind. The Object and Serializable fields hold
 * different types per kind and are cast back in run(), so each constructor must pair with the
 * branch that reads its fields. Its kind 0 (QuickJS's own runnable, created by nothing in this app)
 * moved verbatim to ScriptTask.QuickJsCallback.
 */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object id;
    public final Serializable outerElementId;
    public final boolean notifyWaiters;
    public final Serializable gravity;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            // Kind 1 scrolls a FormFragment; any other kind scrolls a ModalFormFragment.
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
     * Kind 1 needs a FormFragment; any other value needs a ModalFormFragment.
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
