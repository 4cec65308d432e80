/*
 * Function0 that releases an RxJava Disposable shared through a RefHolder and returns Unit. The
 * holder can later be given another Disposable.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DisposeOnInvoke extends kotlin.jvm.internal.Lambda implements Function0 {

    final RefHolder $disposable;

    public DisposeOnInvoke(RefHolder refHolder) {
        super(0);
        this.$disposable = refHolder;
    }

    @Override
    public Object invoke() {
        disposeElement();
        return Unit.INSTANCE;
    }

    // Disposes the held element, if any, and clears the reference
    public final void disposeElement() {
        Disposable element = (Disposable) this.$disposable.element;
        if (element != null) {
            element.dispose();
        }
        // The reference is cleared even when it was already null, so a second invocation never
        // disposes the same element again.
        this.$disposable.element = null;
    }
}
