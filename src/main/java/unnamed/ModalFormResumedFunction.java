/*
 * Zero-argument callback that reports whether a ModalFormFragment is currently resumed. The
 * receiver is stored as Object and cast on each invoke, so a receiver of another type fails only
 * when the callback is invoked.
 */
package unnamed;

import ru.ralvoza.finance.core.fragments.fragment.view.modal.ModalFormFragment;
import kotlin.jvm.functions.Function0;

public final class ModalFormResumedFunction extends kotlin.jvm.internal.Lambda<Boolean> implements Function0<Boolean> {
    final Object receiver;

    public ModalFormResumedFunction(Object target) {
        super(0);
        this.receiver = target;
    }

    @Override
    public final Boolean invoke() {
        return ((ModalFormFragment) receiver).isResumed();
    }
}
