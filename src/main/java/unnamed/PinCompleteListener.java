/*
 * Bridges a finished PIN entry to the onComplete callback that the PinInputView exposes. The PIN
 * string is passed through unchanged.
 */
package unnamed;

import ru.ralvoza.finance.core.view.pin.PinInputView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PinCompleteListener extends kotlin.jvm.internal.Lambda implements Function1 {
    final PinInputView pinInputView;

    public PinCompleteListener(PinInputView pinInputView) {
        super(1);
        this.pinInputView = pinInputView;
    }

    @Override
    public Object invoke(Object object) {
        this.invoke((String)object);
        return Unit.INSTANCE;
    }

    public final void invoke(String pin) {
        Intrinsics.checkNotNullParameter(pin, "pin");
        Function1 onComplete = this.pinInputView.getOnComplete();
        // With no callback set, the entered PIN is dropped without error. The callback is read
        // again on every call, so setting it later takes effect on the next entry.
        if (onComplete == null) return;
        onComplete.invoke(pin);
    }
}
